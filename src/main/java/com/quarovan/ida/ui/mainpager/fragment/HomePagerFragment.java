/*
 * Home tab list: fills a RecyclerView with home modules, first from the Hawk cache key
 * "cache_home_module" and then from HomePagerViewModel. onActivityCreated builds the list and
 * adapter before loadData runs. loadData requests modules and themes, and also a popup while
 * PreferenceConfig.isFirstTip() holds, then registers four LiveData observers. A module result
 * replaces the shared homeModuleArr in place, is written back to the cache and then triggers the
 * message and audio requests, whose results patch the same adapter. Pull-to-refresh only
 * re-requests modules, so the observers already registered receive the new data.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.databinding.FragmentHomePagerBinding;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.adapter.HomeListAdapter;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.viewmodel.mainPager.HomePagerViewModel;
import com.quarovan.ida.widget.IMUIAlertDialog;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HomePagerFragment extends BaseBindingFragment<HomePagerViewModel,FragmentHomePagerBinding> {

    RecyclerView mRecyclerView;
    private HomeListAdapter mAdapter;
    /**
     * Backing list handed to HomeListAdapter; it is only cleared and refilled, never reassigned,
     * so the adapter always sees the current rows.
     */
    private ArrayList<HomeModule> homeModuleArr = new ArrayList<>();

    public static HomePagerFragment getInstance() {
        return new HomePagerFragment();
    }

    /**
     * Set by onRefresh so that the next module result stops the swipe spinner exactly once.
     */
    private boolean isRefresh = false;
    private boolean mIsFirst = true;//第一次加载
    private boolean mIsPrepared;//isPrepared 标志位，标志Fragment已经初始化完成。

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initRecyclerView();
        // Must be set before loadData, which returns early while this flag is false.
        mIsPrepared = true;
        loadData();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_pager;
    }

    @Override
    protected void loadData() {
        // The body runs at most once per fragment instance: only when the view is prepared, the
        // fragment is visible and nothing has been loaded yet. mIsFirst is cleared right away, so
        // a later call returns here and the observers below are never registered twice.
        if (!mIsPrepared || !mIsVisible || !mIsFirst) {
            return;
        }
        mIsFirst = false;
        viewModel.getModule();
        viewModel.getThemeList();
        if (PreferenceConfig.isFirstTip()) {
            viewModel.getLivePopup();
        }
        ((HomePagerViewModel) viewModel).getLiveDataModule().observe(this, new Observer<List<HomeModule>>() {
            @Override
            public void onChanged(List<HomeModule> homeModules) {
                // The spinner is stopped before the null check, so a null result still ends a
                // pending refresh.
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
                if (homeModules == null) {
                    return;
                }
                // The fresh list is cached so that initRecyclerView can show it on the next start
                // before the network answers. Message and audio requests are sent only after
                // modules exist, because their results are merged into these modules.
                Hawk.put("cache_home_module", homeModules);
                convertHomeModule(homeModules);
                mAdapter.notifyDataSetChanged();
                ((HomePagerViewModel) viewModel).getMessage();
                ((HomePagerViewModel) viewModel).audioList();
            }
        });
        ((HomePagerViewModel) viewModel).getMessageLiveData().observe(this, new Observer<List<MessageModule>>() {
            @Override
            public void onChanged(List<MessageModule> messageModules) {
                mAdapter.addMessageData(messageModules);
            }
        });
        ((HomePagerViewModel) viewModel).getAudioListLiveData().observe(this, new Observer<List<HomeModule.DataListEntity>>() {
            @Override
            public void onChanged(List<HomeModule.DataListEntity> dataListEntities) {
                // Every module whose moduleType is 6 gets the audio list as its data, and only
                // that row is redrawn. For modules of types [1, 6, 3], only position 1 changes.
                for (int i = 0; i < homeModuleArr.size(); i++) {
                    HomeModule homeModule = homeModuleArr.get(i);
                    if (homeModule.moduleType == 6) {
                        homeModule.data = dataListEntities;
                        mAdapter.notifyItemChanged(i);
                        Timber.e("找到Item后更新：" + i);
                    }
                }
            }
        });
        ((HomePagerViewModel) viewModel).getPopupData().observe(this, new Observer<ClickActionModule>() {
            @Override
            public void onChanged(ClickActionModule clickActionModule) {
                if (clickActionModule == null) {
                    return;
                }
                // The dialog is shown only once the image drawable is ready. The first-tip flag is
                // cleared at that point, so a failed image load leaves the popup to be requested
                // again by the next instance.
                Glide.with(getActivity()).load(clickActionModule.picture)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                PreferenceConfig.setFirstTip(false);
                                new IMUIAlertDialog()
                                        .setDrawable(resource)
                                        .setPositiveButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The positive button reports the activity code and
                                                // URL to analytics, then hands the action to
                                                // ClickActionCacheUtil.
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("a_code", clickActionModule.activityNumber);
                                                map.put("a_path", clickActionModule.url);
                                                UmengUtil.onEventObject("show_home_mainland_alert", map);
                                                ClickActionCacheUtil.dealClickAction(clickActionModule);
                                            }
                                        })
                                        .setNegativeButton(null)
                                        .show(_mActivity.getSupportFragmentManager());
                            }
                        });
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView = (bindingView.mainPagerRecyclerView);
        // Cached modules are loaded before the adapter is created, so rows appear at once.
        if (Hawk.contains("cache_home_module")) {
            List<HomeModule> homeModules = Hawk.get("cache_home_module");
            convertHomeModule(homeModules);
        }
        mAdapter = new HomeListAdapter(homeModuleArr);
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
        viewModel.getModule();
    }

    /**
     * A null list leaves the current rows untouched; otherwise the contents are swapped in place.
     */
    private void convertHomeModule(List<HomeModule> homeModules) {
        if (homeModules == null) {
            return;
        }
        homeModuleArr.clear();
        homeModuleArr.addAll(homeModules);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mAdapter stays null if the fragment never reached initRecyclerView.
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }
}
