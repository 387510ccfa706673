/*
 * Shows one column's audio list with a new/hot sort, pull-to-refresh and automatic load-more, fed
 * through ListAudioDetailPresenter. pageNum, ismore and isnew shape each request. Refresh and a
 * sort change reset to page 1 and replace the list; load-more moves up one page and appends; a
 * failed load-more steps the page back. Results return through the contract callbacks. The
 * fragment also takes share events carrying a VideoDetailMoudle record and opens the share sheet
 * with its cover image.
 */
package com.quarovan.ida.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.contract.main.HomeAudioDetailModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.presenter.main.ListAudioDetailPresenter;
import com.quarovan.ida.util.ShareActionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAudioListFrament extends BaseFragment implements HomeAudioDetailModuleContract.View {

    /**
     * Column id read from the arguments and sent with every request.
     */
    private int id;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * The same list instance is handed to the adapter, and the fragment edits it in place and then
     * notifies, so it must not be swapped for another list.
     */
    private List<VideoModule.RecordsBean> mRecordsBeanList;
    private AudioNewAadpter mAdapter;
    /**
     * Pages are counted from 1, and each request asks for pageSize records.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @BindView(R.id.radio_sort)
    RadioGroup mRadioGroup;
    /**
     * true asks for the "new" sort and false for the "hot" sort.
     */
    private boolean isnew = true;
    /**
     * Marks the pending request as a load-more, which decides append or replace and whether a
     * failure lowers pageNum.
     */
    private boolean ismore = false;
    private ListAudioDetailPresenter mListAudioPresenter;
    private String mTitle;

    /**
     * onAttach reads "param1" and "param2" from the arguments, so the fragment is meant to be
     * built here.
     */
    public static HomeAudioListFrament getInstance(int id, String title) {
        HomeAudioListFrament fragment = new HomeAudioListFrament();
        Bundle args = new Bundle();
        args.putInt("param1", id);
        args.putString("param2", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_video;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        id = getArguments().getInt("param1");
        mTitle = getArguments().getString("param2");
        Log.d("test", "-------" + id);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy; if the view is created again without a
        // destroy, the existing registration is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initRecyclerView must run first, because initListen and getData use the adapter it
        // creates; after that, page 1 is requested.
        initRecyclerView();
        initListen();
        pageNum = 1;
        ismore = false;
        getData();
    }

    private void initRecyclerView() {
        mRecordsBeanList = new ArrayList<>();
        mAdapter = new AudioNewAadpter(mRecordsBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getHomeAudioDetailModuleSuccess(List<VideoModule.RecordsBean> audioModules) {
        // Returns before touching any view when mSwipeRefreshLayout is null.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is enabled again and the current load is closed before the new data is
        // applied.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // Load-more appends; an empty page shows a toast and ends load-more until the next refresh.
        if (ismore) {
            if (audioModules != null && audioModules.size() > 0) {
                mRecordsBeanList.addAll(audioModules);
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A refresh or a sort change replaces the whole list with the returned page.
            mRecordsBeanList.clear();
            mRecordsBeanList.addAll(audioModules);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHomeAudioDetailModuleFail(String msg) {
        if (ismore) {
            // The page goes back before the view check, so the count stays correct even when no
            // views are updated. For example, a failed page 3 leaves pageNum at 2.
            pageNum--;
        }
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Puts the load-more footer into its failed state.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    private void initListen() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A sort change shows the refresh spinner and restarts from page 1 with the chosen
                // order.
                mSwipeRefreshLayout.setRefreshing(true);
                pageNum = 1;
                ismore = false;
                // A checked id other than the two buttons keeps the current sort.
                switch (checkedId) {
                    case R.id.radio_new:
                        isnew = true;
                        break;
                    case R.id.radio_hot:
                        isnew = false;
                        break;
                }
                getData();
            }
        });
        initRefreshLayout();
        initLoadMoreLayout();
        // Passes the column title so row clicks report it with the analytics event.
        mAdapter.setMyItemClick(mTitle);
    }

    protected void initLoadMoreLayout() {
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                HomeAudioListFrament.this.onLoadMore();
            }
        });
        // Load-more triggers by itself when the list is scrolled to the end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);//不满一页时不触发加载更多
    }

    protected void onLoadMore() {
        // pageNum goes up before the request and is lowered again on failure, so a retry asks for
        // the same page.
        pageNum++;
        ismore = true;
        getData();
    }

    @Override
    protected void onRefresh() {
        pageNum = 1;
        ismore = false;
        getData();
    }

    private void getData() {
        // The presenter is created and attached on the first request. onDestroy detaches it and
        // sets it to null, so a later request would build a new one.
        if (mListAudioPresenter == null) {
            mListAudioPresenter = new ListAudioDetailPresenter();
            mListAudioPresenter.attachView(this);
        }
        mListAudioPresenter.getHomeAudioDetailModule(id, pageNum, pageSize, isnew);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        if (mListAudioPresenter != null) {
            mListAudioPresenter.detavh();
            mListAudioPresenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final VideoDetailMoudle.RecordsBean videoBean) {
        // Glide.with(this fragment) ties the load to the fragment's lifecycle.
        Glide.with(HomeAudioListFrament.this).asBitmap().load(videoBean.getPicture()).error(R.drawable.icon_1_to_1).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ShareActionUtil.initShareActionWithDownloadLink((BaseActivity) getActivity(), videoBean.getTitle(), videoBean.getAudioUrl(),
                        videoBean.getIntroduction(), resource);
            }
        });
    }

}
