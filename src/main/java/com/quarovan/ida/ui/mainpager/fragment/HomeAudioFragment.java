/*
 * Lists home audio modules in a RecyclerView, first from a Hawk cache and then from what
 * HomeAudioPresenter delivers. On view creation it registers on EventBus, builds the adapter over
 * mVideoModules, and creates the presenter once to request the modules; pull-to-refresh requests
 * them again. Each successful result is written back to the cache key that initRecyclerView reads.
 * A posted RecordsBean event loads that record's picture with Glide and opens a share action with
 * its title, audio URL and introduction.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.contract.main.HomeVideoModuleContract;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.presenter.main.HomeAudioPresenter;
import com.quarovan.ida.ui.mainpager.adapter.HomeAudioAdapter;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.ShareActionUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAudioFragment extends BaseFragment implements HomeVideoModuleContract.View {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private HomeAudioAdapter mAdapter;
    HomeAudioPresenter homePagerPresenter;
    private boolean isRefresh = false;
    /**
     * The adapter holds this same list object; its contents are replaced in place, so
     * notifyDataSetChanged is enough to show new data.
     */
    private ArrayList<VideoModule> mVideoModules = new ArrayList<>();

    public static HomeAudioFragment getInstance() {
        return new HomeAudioFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy; a view re-created without a destroy keeps
        // the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        // The presenter is created only while null, so a view re-created on the same fragment
        // instance shows the cached list and sends no new request until a refresh.
        if (homePagerPresenter == null) {
            homePagerPresenter = new HomeAudioPresenter();
            homePagerPresenter.attachView(this);
            homePagerPresenter.getHomeVideoModule();
        }
    }

    private void initRecyclerView() {
        // HomeAudioNewFragment writes this same key with HomeAudioModule elements, so the stored
        // list's element type depends on which fragment wrote it last.
        if (Hawk.contains("cache_home_audio_module_")) {
            List<VideoModule> cacheValue = Hawk.get("cache_home_audio_module_");
            mVideoModules.clear();
            mVideoModules.addAll(cacheValue);
        }
        mAdapter = new HomeAudioAdapter(mVideoModules);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//创建默认的线性LayoutManager
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
        initRefreshLayout();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_audio;
    }

    @Override
    protected void onRefresh() {
        isRefresh = true;
        homePagerPresenter.getHomeVideoModule();
    }

    @Override
    public void getHomeVideoModuleSuccess(List<VideoModule> homeVideoModules) {
        if (isRefresh) {
            isRefresh = false;
        }
        if (homeVideoModules == null) return;
        // Without the refresh layout the result is dropped entirely: no cache write and no list
        // update.
        if (mSwipeRefreshLayout == null) return;
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        // The cache is written before the shown list is swapped, so the next launch starts from
        // this result.
        Hawk.put("cache_home_audio_module_", homeVideoModules);
        Log.d("音频列表", "" + JsonHelper.getGson().toJson(homeVideoModules));
        mVideoModules.clear();
        mVideoModules.addAll(homeVideoModules);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(VideoModule.RecordsBean videoBean) {
        Glide.with(this)
                .asBitmap()
                .error(R.mipmap.ic_launcher)
                .load(videoBean.getPicture())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The cast requires the host activity to be a BaseActivity.
                        ShareActionUtil.initShareActionWithDownloadLink((BaseActivity) (getActivity()), videoBean.getTitle(), videoBean.getAudioUrl(), videoBean.getIntroduction(), resource);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration guarded in onViewCreated, so the fragment stays subscribed
        // across view re-creation until destroyed.
        EventBus.getDefault().unregister(this);
    }
}
