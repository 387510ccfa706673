/*
 * Shows a paged, pull-to-refresh list of audio chapters for one item, whose id and record arrive
 * through the fragment arguments. onActivityCreated reads the arguments, builds the list and
 * adapter, wires the listeners and fetches a page. Refresh resets the shared pageInfo before
 * fetching again, while load-more repeats the same request for the current page. Tapping a row
 * opens the chapter in a web page and logs an analytics event built from the row's fields. The
 * share icon loads the item picture and opens a share action carrying the chapter's audio link.
 */
package com.quarovan.ida.frament;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.Model.AudioExcerptsMoudle;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.adapter.AudioExcerptsAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseRecycleviewFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.databinding.FragmentAudioExcerptsBinding;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.viewmodel.NoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class AudioExcerptsFragment extends BaseRecycleviewFragment<NoViewModel, FragmentAudioExcerptsBinding, AudioExcerptsAdapter> {


    /**
     * Set from the binding in onActivityCreated and null before then.
     */
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * This same list instance is given to the adapter in initView and is later changed in place by
     * the page callbacks.
     */
    private List<AudioExcerptsMoudle.RecordsBean> mList = new ArrayList<>();

    //改变音频播放样式
    private String color;

    /**
     * Item id read from argument param1; it is sent with every page request.
     */
    private int mId;
    /**
     * The item's record; its title and picture are reused by the click, share and analytics
     * handlers.
     */
    private VideoModule.RecordsBean mRecordsBean;


    /**
     * Values go into the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static AudioExcerptsFragment getInstance(int id, VideoModule.RecordsBean recordsBean) {

        AudioExcerptsFragment fragment = new AudioExcerptsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", id);
        bundle.putSerializable("param2", recordsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = bindingView.recyclerView;
        mSwipeRefreshLayout = bindingView.swipeRefreshLayout;
        mId = getArguments().getInt("param1");
        mRecordsBean = (VideoModule.RecordsBean) getArguments().getSerializable("param2");
        // Order matters: initView creates mAdapter, and both initListener and initData use it.
        initView();
        initListener();
        initData();
    }

    private void initView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AudioExcerptsAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }


    /**
     * Rows requested per page; together with pageInfo.page it forms the query, for example page 1
     * with 20 rows.
     */
    private int pageSize = 20;

    private void initData() {

        ServiceGenerager.createService().getAudioListChapter(IdaParams.audioQueryInfo(mId, pageInfo.page, pageSize)).enqueue(new CommonCallBack<ApiResponse<AudioExcerptsMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<AudioExcerptsMoudle>> response) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                // Load-more is switched back on here because onRefresh turns it off while a
                // refresh is in progress.
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();

                // This is checked before nextPage, so a reply to a refresh replaces the old rows
                // instead of being appended to them.
                if (pageInfo.isFirstPage()) {
                    mList.clear();
                }
                // The page advances even when the reply is empty, so the next load-more asks for
                // the page after it.
                pageInfo.nextPage();
                List<AudioExcerptsMoudle.RecordsBean> list = response.body().data.getRecords();
                // An empty or null page leaves the list as it was and ends load-more.
                if (list != null && list.size() > 0) {
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }

            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<AudioExcerptsMoudle>> response) {
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // On failure neither mList nor pageInfo changes, so a retried load-more asks for
                // the same page again.
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * Returns true only for a non-blank string that contains '?'; null or blank input gives false.
     */
    private boolean isContain(String url) {
        if (StringUtils.isNotBlank(url) && url.contains("?"))
            return true;
        return false;
    }

    private void initListener() {

        // Only clicks on the iv_share child reach the child click listener set below.
        mAdapter.addChildClickViewIds(R.id.iv_share);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                final AudioExcerptsMoudle.RecordsBean bean = (AudioExcerptsMoudle.RecordsBean) baseQuickAdapter.getData().get(position);
                if (view.getId() == R.id.iv_share) {
                    // The share needs a bitmap, so the item picture is loaded first. If it loads,
                    // that image is shared; if it fails, the launcher icon decoded from resources
                    // is used, so the share opens in both cases.
                    Glide.with(getActivity()).asBitmap().error(R.mipmap.ic_launcher).load(mRecordsBean.getPicture()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ShareActionUtil.initShareActionWithDownloadLink((BaseActivity) getActivity(), bean.getChapterName(),  bean.getAudioUrl(), mRecordsBean.getTitle(), resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            ShareActionUtil.initShareActionWithDownloadLink((BaseActivity) getActivity(), bean.getChapterName(),  bean.getAudioUrl(), mRecordsBean.getTitle(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                        }
                    });

                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                AudioExcerptsMoudle.RecordsBean bean = (AudioExcerptsMoudle.RecordsBean) baseQuickAdapter.getData().get(position);
                ShareModel model = new ShareModel();
                // The link uses the colour set through setColor, which is null if setColor has not
                // been called before the tap.
                model.setUrl(bean.getAudioUrl_bgColor(color));
                model.setTitle(bean.getChapterName());
                model.setIntroduction(mRecordsBean.getTitle());
                IntentUtil.startActivity(Webview2Activity.class,model,mRecordsBean.getPicture());

                Map<String,Object> map=new HashMap<>();
                // bean.toString() must produce JSON text for Gson to parse it into a map;
                // beanFields.getClass() gives HashMap as the target type.
                Map beanFields =  new HashMap();
                beanFields = JsonHelper.getGson().fromJson(bean.toString(), beanFields.getClass());
                map.putAll(beanFields);
                // These keys are put after putAll, so they overwrite any row field with the same
                // name.
                map.put("click_location","音频详情列表");
                map.put("columnName",mRecordsBean.getTitle());
                UmengUtil.onEventObject("play_chapter_audio",map);
            }
        });

        // Refresh and load-more are wired last, once mAdapter exists.
        initRefreshLayout();
        initLoadMoreLayout();
    }

    @Override
    protected void onRefresh() {
        // Load-more is off during a refresh so that the two requests do not both move pageInfo;
        // onSuc or onFail switches it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // The reset comes before the request, so the request asks for the first page and its reply
        // clears the list.
        pageInfo.reset();
        initData();
    }

    @Override
    protected void onLoadMore() {
        // Uses the current pageInfo page, which the last successful reply has already advanced.
        initData();
    }


    /**
     * The colour only affects rows tapped after this call; rows already shown are not redrawn.
     */
    public void setColor(String color) {
        this.color = color;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_audio_excerpts;
    }

}
