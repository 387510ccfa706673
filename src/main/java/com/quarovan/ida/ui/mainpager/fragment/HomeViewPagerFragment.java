/*
 * Home screen tab host: turns a GetConfig bar list into parallel lists of tabs and child
 * fragments, which HomePagerAdapter shows in a ViewPager with a SlidingTabLayout. In
 * onActivityCreated, the cached config under "cache_home_config" builds the tabs at once.
 * loadConfig then observes HomeViewPagerViewModel, rebuilds both lists in place whenever a config
 * arrives and writes it back to the cache. A pending action code from ClickActionCacheUtil can
 * pick the starting tab, and event lets callers jump to the tab that matches a module's
 * contentType.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.main.home.GetConfig;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.databinding.FragmentHomeViewPagerBinding;
import com.quarovan.ida.frament.MiniProgramFragment;
import com.quarovan.ida.frament.NeedUpdateFragment;
import com.quarovan.ida.ui.meeting.adapter.HomePagerAdapter;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.viewmodel.mainPager.HomeViewPagerViewModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class HomeViewPagerFragment extends BaseBindingFragment<HomeViewPagerViewModel,FragmentHomeViewPagerBinding> {

    ViewPager mViewPager;
    SlidingTabLayout mTabLayout;
    /**
     * The page at index i belongs to barList index i; convertHomeConfig keeps both lists the same
     * length.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<GetConfig.Bar> barList = new ArrayList<>();
    private HomePagerAdapter adapter;

    public static HomeViewPagerFragment getInstance() {
        return new HomeViewPagerFragment();
    }

    private boolean mIsPrepared;
    private boolean mIsFirst = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTabLayout = bindingView.tabLayout;
        mViewPager = bindingView.viewpager;
        showContentView();
        initViewPagerAndTabLayout();
        loadConfig();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_view_pager;
    }

    protected void loadConfig() {
        ((HomeViewPagerViewModel) viewModel).getConfigLiveData().observe(this, new Observer<GetConfig>() {
            @Override
            public void onChanged(GetConfig getConfig) {
                // A null config shows the error view only when no cached config exists; otherwise
                // the cached tabs stay on screen.
                if (getConfig == null) {
                    if (!Hawk.contains("cache_home_config")) {
                        showError();
                    }
                } else {
                    showContentView();
                    Hawk.put("cache_home_config", getConfig);
                    convertHomeConfig(getConfig);
                    adapter.notifyDataSetChanged();
                    if (mTabLayout != null) {
                        mTabLayout.notifyDataSetChanged();
                    }
                }
            }
        });
        viewModel.getConfig();
    }

    @Override
    protected void onRefresh() {
        viewModel.getConfig();
    }

    private void initViewPagerAndTabLayout() {
        if (Hawk.contains("cache_home_config")) {
            GetConfig config = Hawk.get("cache_home_config");
            convertHomeConfig(config);
        }
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
        // Color.parseColor throws IllegalArgumentException if the theme string is not a color
        // format it recognizes.
        mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        adapter = new HomePagerAdapter(getChildFragmentManager(), mFragments, barList);
        mViewPager.setAdapter(adapter);
        //mTabLayout must init after mViewPager set adapter
        mTabLayout.setViewPager(mViewPager);
        // Runs after the adapter is set, since setCurrentItem needs the pages to exist.
        setViewPagerCurrentItem();
    }

    /**
     * Callers must pass a config with a non-null barList. Bars missing an id or a title are
     * dropped before any fragment is made, which keeps the two lists aligned. For example, bars of
     * type "1", "5" (empty title) and "9" yield two tabs: the home list and NeedUpdateFragment.
     */
    private void convertHomeConfig(GetConfig config) {
        barList.clear();
        mFragments.clear();
        //需要判断一下空数据
        for (int i = 0; i < config.barList.size(); i++) {

            if (StringUtils.isNotEmpty(config.barList.get(i).id) && StringUtils.isNotEmpty(config.barList.get(i).title)) {
                barList.add(config.barList.get(i));
            }
        }
        for (int i = 0; i < barList.size(); i++) {
            // "1" gives the home list, "5" video, "4" audio, "2" honor and "6" mini program; any
            // other type shows NeedUpdateFragment.
            if (TextUtils.equals(barList.get(i).barType, "1")) {
                mFragments.add(HomePagerFragment.getInstance());
            } else if (TextUtils.equals(barList.get(i).barType, "5")) {
                mFragments.add(HomeVideoFragment.getInstance());
            } else if (TextUtils.equals(barList.get(i).barType, "4")) {
                mFragments.add(HomeAudioNewFragment.getInstance());
            } else if (TextUtils.equals(barList.get(i).barType, "2")) {
                mFragments.add(HomeHonorFragment.getInstance());
            } else if (TextUtils.equals(barList.get(i).barType, "6")) {
                mFragments.add(MiniProgramFragment.getInstance());
            } else {
                mFragments.add(NeedUpdateFragment.getInstant());
            }
        }
    }

    private void setViewPagerCurrentItem() {
        // The cached action is reset to 0 only when a matching tab is found; otherwise it is kept.
        // For example, action 600 maps to "5", so the first video tab is selected.
        int action = ClickActionCacheUtil.getInstance().clickAction;
        if (action != 0) {
            for (int i = 0; i < barList.size(); i++) {
                if (TextUtils.equals(barList.get(i).barType, getBarType(action))) {
                    mViewPager.setCurrentItem(i);
                    ClickActionCacheUtil.getInstance().clickAction = 0;
                    return;
                }
            }
        }
    }

    private String getBarType(int action) {
        // Codes 200 to 202 map to "2", 600 to "5", 700 to "4" and 102 to "6"; any other code gives
        // "", which matches no tab whose type is non-empty.
        if (Arrays.asList(200, 201, 202).contains(action)) {
            return "2";
        } else if (action == 600) {
            return "5";
        } else if (action == 700) {
            return "4";
        } else if (action == 102) {
            return "6";
        }
        return "";
    }

    public void event(HomeModule homeModule) {
        Timber.e("homeModule:" + JsonHelper.getGson().toJson(homeModule) + "；barlist:" + barList);
        //跳转处理
        if (homeModule.contentType == 2) {
            for (int i = 0; i < barList.size(); i++) {
                if (TextUtils.equals(barList.get(i).barType, "2")) {
                    mViewPager.setCurrentItem(i);
                }
            }
        } else if (homeModule.contentType == 7) {
            for (int i = 0; i < barList.size(); i++) {
                if (TextUtils.equals(barList.get(i).barType, "5")) {
                    mViewPager.setCurrentItem(i);
                }
            }
        } else if (homeModule.contentType == 8) {
            for (int i = 0; i < barList.size(); i++) {
                if (TextUtils.equals(barList.get(i).barType, "4")) {
                    mViewPager.setCurrentItem(i);
                }
            }
        }
    }
}
