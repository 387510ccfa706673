/*
 * Video tab list: shows VideoModule rows in a RecyclerView backed by mVideoModules, seeded from
 * the Hawk key "cache_home_video_module". The rows are refreshed through HomeVideoPresenter's
 * getHomeVideoModuleSuccess and showErrorMsg callbacks. init runs when the view is created and
 * again each time the fragment becomes visible with a bound RecyclerView. Each run rebuilds the
 * list and adapter from the cache, while the presenter is created, attached and asked for data
 * only on the first run. Pull-to-refresh asks the same presenter again.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.contract.main.HomeVideoModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.presenter.main.HomeVideoPresenter;
import com.quarovan.ida.ui.mainpager.adapter.HomeVideoAdapter;
import com.quarovan.ida.util.JsonHelper;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoFragment extends BaseFragment implements HomeVideoModuleContract.View {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private HomeVideoAdapter mAdapter;
    private HomeVideoPresenter homePagerPresenter;
    ArrayList<VideoModule> mVideoModules = new ArrayList<>();

    public static HomeVideoFragment getInstance() {
        return new HomeVideoFragment();
    }

    private boolean isRefresh = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_pager;
    }

    private void init() {
        // Each init makes a new list, and the adapter built below holds it, so results must be
        // copied into this list rather than assigned to the field.
        mVideoModules = new ArrayList<>();
        initRecyclerView();
        // Only the first init reaches the network; later inits show the cached data.
        if (homePagerPresenter == null) {
            homePagerPresenter = new HomeVideoPresenter();
            homePagerPresenter.attachView(this);
            homePagerPresenter.getHomeVideoModule();
        }

    }

    private void initRecyclerView() {
        if (Hawk.contains("cache_home_video_module")) {
            List<VideoModule> homeModules = Hawk.get("cache_home_video_module");
            mVideoModules.clear();
            mVideoModules.addAll(homeModules);
        }
        mAdapter = new HomeVideoAdapter(mVideoModules);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

        //实现下拉刷新
        initRefreshLayout();
    }

    @Override
    protected void onRefresh() {
        isRefresh = true;
        homePagerPresenter.getHomeVideoModule();
    }

    @Override
    public void getHomeVideoModuleSuccess(List<VideoModule> videoModules) {
        // The spinner is stopped before the null check, so a null result still ends a refresh.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        if (videoModules == null) {
            return;
        }

        // The cache is overwritten only with non-null results.
        Hawk.put("cache_home_video_module", videoModules);


        Log.d("视频列表", "" + JsonHelper.getGson().toJson(videoModules));
        mVideoModules.clear();
        mVideoModules.addAll(videoModules);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String err) {
        super.showErrorMsg(err);
        // Errors also end a pending refresh, so the spinner does not keep spinning.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
            isRefresh = false;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mRecyclerView is null until the view is bound, so an early visibility hint skips init;
        // onViewCreated runs it in that case.
        if (isVisibleToUser && mRecyclerView != null) {
            init();
        }
    }


    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }
}
