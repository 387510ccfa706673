/*
 * Lists home audio entries, regrouping each VideoModule returned by HomeAudioPresenter into
 * separate entries for its type 0 and type 1 records. The setup matches HomeAudioFragment:
 * EventBus registration, cached list from Hawk, and a presenter created once and asked again on
 * refresh. getHomeVideoModuleSuccess rebuilds mList from the result, writes it to the shared cache
 * key, and refreshes the adapter, which holds the same list object. RecordsBean events load the
 * record's picture and open a share action with its details.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.quarovan.ida.core.bean.main.home.HomeAudioModule;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.presenter.main.HomeAudioPresenter;
import com.quarovan.ida.ui.mainpager.adapter.HomeAudioNewAdapter;
import com.quarovan.ida.util.ShareActionUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeAudioNewFragment extends BaseFragment implements HomeVideoModuleContract.View {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private HomeAudioNewAdapter mAdapter;
    private HomeAudioPresenter homePagerPresenter;
    private boolean isRefresh = false;
    private ArrayList<HomeAudioModule> mList = new ArrayList<>();

    public static HomeAudioNewFragment getInstance() {
        return new HomeAudioNewFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        if (homePagerPresenter == null) {
            homePagerPresenter = new HomeAudioPresenter();
            homePagerPresenter.attachView(this);
            homePagerPresenter.getHomeVideoModule();
        }
    }

    private void initRecyclerView() {
        // HomeAudioFragment stores VideoModule elements under this same key, so the cached element
        // type depends on which fragment wrote last.
        if (Hawk.contains("cache_home_audio_module_")) {
            List<HomeAudioModule> cacheValue = Hawk.get("cache_home_audio_module_");
            mList.clear();
            mList.addAll(cacheValue);
        }
        mAdapter = new HomeAudioNewAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//创建默认的线性LayoutManager
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
        initRefreshLayout();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_pager;
    }

    @Override
    protected void onRefresh() {
        isRefresh = true;
        homePagerPresenter.getHomeVideoModule();
    }

    @Override
    public void getHomeVideoModuleSuccess(List<VideoModule> homeVideoModules) {
        // The refresh spinner is stopped only for a refresh started by onRefresh; the first load
        // does not touch it.
        if (isRefresh) {
            isRefresh = false;
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A null result leaves both the shown list and the cache unchanged.
        if (homeVideoModules == null) return;
        mList.clear();
        // split each module's records by type into separate entries
        for (int i = 0; i < homeVideoModules.size(); i++) {
            VideoModule videoModule = homeVideoModules.get(i);
            HomeAudioModule homeAudioModule = new HomeAudioModule(0);
            HomeAudioModule homeAudioModule2 = new HomeAudioModule(1);
            List<VideoModule.RecordsBean> recordsBeanList = videoModule.getPage().getRecords();
            for (int j = 0; j < recordsBeanList.size(); j++) {
                VideoModule.RecordsBean recordsBean = recordsBeanList.get(j);
                if (recordsBean.type == 0){
                    homeAudioModule.addRecordBean(recordsBean);
                }else  if (recordsBean.type == 1){
                    homeAudioModule2.addRecordBean(recordsBean);
                }
            }
            // getPage holds the records added above. An entry with none is skipped, so a module
            // without type 0 or 1 records adds nothing.
            if (homeAudioModule.getPage().size()>0){
                homeAudioModule.title = videoModule.getTitle();
                homeAudioModule.id = videoModule.getId();
                mList.add(homeAudioModule);
            }
            if (homeAudioModule2.getPage().size()>0){
                homeAudioModule2.title = videoModule.getTitle();
                homeAudioModule2.id = videoModule.getId();
                mList.add(homeAudioModule2);
            }

        }
        // The grouped entries, not the raw modules, are what gets cached and later read by
        // initRecyclerView.
        Hawk.put("cache_home_audio_module_", mList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, so it can start Glide and the share action directly; the share
     * opens only once the bitmap is ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(VideoModule.RecordsBean videoBean) {
        Glide.with(this)
                .asBitmap()
                .error(R.mipmap.ic_launcher)
                .load(videoBean.getPicture())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ShareActionUtil.initShareActionWithDownloadLink((BaseActivity) (getActivity()), videoBean.getTitle(), videoBean.getAudioUrl(), videoBean.getIntroduction(), resource);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
