/*
 * Builds a home screen from a tab strip over a ViewPager, with two pages always present and a
 * third mall web page only when RegionUtil reports the Greater China region. onAfterCreate fills
 * the tab titles and the pages in the same order, so a tab index and a page index always match,
 * then wires listeners and LiveData observers. Tab taps move the pager, and pager swipes move the
 * tab strip back. onResume always asks for the unread message count, but asks for first-screen
 * data only while needRefresh is set. The top bar's search runs a member query and opens either a
 * detail web page or a result list, and EventBus tab-switch requests are received between
 * initData's register and onDestroy's unregister.
 */
package com.quarovan.instory.home;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.instory.app.repository.model.FirstScreenModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.databinding.FragmentNewHomePageBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.home.widget.HomeTopBarView;
import com.quarovan.instory.home.widget.badge.BadgeTextView;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mall.WmWebFragment;
import com.quarovan.instory.mine.ida.IDAViewModel;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import log.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentNewHomePageBinding> {
    /**
     * Null until initData assigns it; every request and observer in this fragment goes through it.
     */
    private IDAViewModel userViewModel = null;
    private HomePagerAdapter pagerAdapter;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null outside the Greater China region, where no third page exists, so every use of it
     * checks for null first.
     */
    private WmWebFragment mallFragment = null;

    /**
     * Holds the last searched name so the success callback passes the same text on to the result
     * list.
     */
    private String memberName = "";
    private List<String> tabNames = new ArrayList<>();
    /**
     * Starts true so the first onResume loads first-screen data; onSignClick sets it again so that
     * returning from the sign-in share page reloads the sign count.
     */
    private boolean needRefresh = true;
    /**
     * Created on the first positive unread count and reused after that.
     */
    private BadgeTextView badgeView = null;


    /**
     * An empty name only shows an error toast and sends no request; otherwise the loading dialog
     * is shown and the query result is handed to openResult, while an empty result just dismisses
     * the dialog.
     */
    private void searchMember(String name) {
        if (StringUtils.isEmpty(name)) {
            ToastHelper.showErrorText(getString(R.string.app_ida4));
            return;
        }
        memberName = name;
        LoadingDialog.showLoading(getContext());
        // 查询数据
        userViewModel.queryAwardMembers(memberName).observeUnique(this, logTag, new ResultObserver<List<BothPrizeListModel>>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<BothPrizeListModel> models, String message) {
                openResult(models, memberName);
            }
        });
    }

    private void fetchInitialData() {
        userViewModel.getFirstScreen();
    }

    private void fetchResumeData() {
        userViewModel.getUnreadMessageCount();
    }

    /**
     * One match opens a web page whose URL is the base URL plus "IDAMemberDetail/" plus the signed
     * member id; two or more, for example 3, open the list page with the name and all models; null
     * or empty shows an error toast.
     */
    private void openResult(List<BothPrizeListModel> models, String memberName) {
        if (models != null && models.size() > 0) {
            Logger.debug("" + models);
            if (models.size() == 1) {
                // 直接跳转
                String url = SessionHelper.getBaseUrl() + "IDAMemberDetail/"
                        + SessionHelper.buildSignatureNoPrefix(models.get(0).getMemberId());
                ActivityNavigator.openWebNoTitle(url);
            } else {
                // 跳转查询列表
                ActivityNavigator.openIdaSearchResult(memberName, models);
            }
        } else {
            ToastHelper.showErrorText(getString(R.string.app_ida23));
        }
    }


    /**
     * The first-screen result updates the top bar's sign count only when the model is non-null;
     * each unread-count result goes to updateBadge.
     */
    private void observeData() {
        userViewModel.firstScreenData.observeUnique(this, logTag, new ResultObserver<FirstScreenModel>() {
            @Override
            public void onSuccess(FirstScreenModel mod, String message) {
                if (mod != null) {
                    binding.topBarView.setSignCount(mod.getDailyNum());
                }
            }
        });

        userViewModel.unreadCountData.observeUnique(this, logTag, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer mod, String message) {
                updateBadge(mod);
            }
        });

    }

    private void bindListeners() {
        binding.tabbar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Reselecting the mall tab reloads its start page instead of doing nothing.
                if (2 == position && mallFragment != null) {
                    mallFragment.loadStartPage();
                }
            }

            @Override
            public void onTabSelect(int position) {
                if (1 == position) {
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                } else if (2 == position) {
                    AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                }
                // Every selection moves the pager; onPageSelected then syncs the tab strip back.
                binding.viewpager.setCurrentItem(position);
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.tabbar.setCurrentTab(i);
                // Page 2 hides MainActivity's bottom navigation and every other page shows it, so
                // this cast requires the host activity to be MainActivity.
                if (i == 2) {
                    ((MainActivity) getActivity()).hideBottomNavigation();
                } else {
                    ((MainActivity) getActivity()).showBottomNavigation();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        binding.topBarView.setOnTopBarClickListener(new HomeTopBarView.OnTopBarClickListener() {
            @Override
            public void onSignClick() {
                // Set before leaving so the next onResume reloads first-screen data and the sign
                // count.
                needRefresh = true;
                AnalyticsEvents.reportSource("zhishirili", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                ActivityNavigator.openPosterSignInShare();
            }

            @Override
            public void onMessageClick() {
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                ActivityNavigator.openMessageCenter();
            }

            @Override
            public void onSearch(String keyword) {
                AnalyticsEvents.reportSource("idachaxun", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                // The keyboard is hidden before searchMember may show the loading dialog or an
                // error toast.
                FormHelper.hideKeyboard(getActivity());
                searchMember(keyword);
            }
        });


    }

    private void setupTabIcons() {
        boolean isCN = SessionHelper.isChineseLocale(getContext());
        // Picks the mall tab image by locale: the first drawable for a Chinese locale, the other
        // one otherwise.
        int drawRes = isCN ? R.drawable.ic_mall_tab_bg : R.drawable.ic_mall_tab_bg_ztw;
        // 设置标记图片
        binding.tabbar.setTabImage(2, drawRes, 70, 23);
    }

    /**
     * Builds two titled tabs, plus a third tab with an empty title in the Greater China region,
     * where setupTabIcons gives it an image instead. Each tab entity reports 0 for both icons.
     */
    private void setupTabs() {
        tabNames.add(getContext().getString(R.string.app_home_recommend_text24));
        tabNames.add(getContext().getString(R.string.app_home_recommend_text25));
        if (RegionUtil.isGreaterChinaRegion())
            tabNames.add("");

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

        for (String s : tabNames) {
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return s;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
            tabCount++;
        }

        binding.tabbar.setTabData(tabEntities);
        // The two colour strings are hidden (blank) in the source and parseColor("") throws: plain colours stand in.
        binding.tabbar.setTabTextColors(Color.BLACK, Color.GRAY);

        // set icons
        if ( RegionUtil.isGreaterChinaRegion())
            setupTabIcons();

    }

    @Override
    protected final void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        userViewModel = obtainViewModel(this, IDAViewModel.class);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onAfterCreate() {
        // setupTabs and addFragments use the same region check, so there are either three tabs for
        // three pages or two tabs for two pages.
        setupTabs();

        addFragments();
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        // With at most three pages, a limit of 3 keeps every page loaded, so the mall page keeps
        // its state while other tabs are shown.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.setCurrentItem(0);
        bindListeners();
        observeData();
    }

    /**
     * Counts the tabs added by setupTabs: 2, or 3 in the Greater China region, after one call.
     */
    int tabCount = 0;

    /**
     * The order of the pages added here must match the order of tabNames.
     */
    public void addFragments() {
        fragments.add(FragmentFactory.newRecommendFragment());
        fragments.add(FragmentFactory.newMeetingHomeFragment());
        if (RegionUtil.isGreaterChinaRegion()) {
            mallFragment = FragmentFactory.newMallFragment();
            fragments.add(mallFragment);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again through hide and show transactions gets no onResume call, so the
        // unread count is refreshed here as well.
        if (!hidden) {
            fetchResumeData();
        }
    }

    /**
     * Runs on the main thread, so it can move the pager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult ret) {
        // 19: switch to a home tab
        if (19 == ret.getCode()) {
            int position = (int) ret.getData();
            // Positions other than 0 to 2 are ignored, and position 2 is dropped outside the
            // Greater China region because that page does not exist there; for example, data 2
            // outside the region returns with no change.
            if (position == 0 || position == 1 || position == 2) {

                if (position == 2 && !RegionUtil.isGreaterChinaRegion()) {
                    return;
                }
                binding.viewpager.setCurrentItem(position);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        fetchResumeData();
        if (needRefresh) {
            // The flag is cleared before the fetch, so later resumes load only the unread count.
            needRefresh = false;
            fetchInitialData();
        }

    }

    /**
     * A count of zero or less hides an existing badge and never creates one. A positive count
     * creates the badge once, attached to the top bar's message view, then sets the margin: 2dp
     * for one digit, such as 7, and 0 for 10 or more, such as 12.
     */
    private void updateBadge(int num) {

        if (num <= 0) {
            if (badgeView != null) {
                badgeView.setBadgeVisible(false);
            }

        } else {
            if (badgeView == null) {
                badgeView = new BadgeTextView(getContext());
                badgeView.setTargetView(binding.topBarView.getMessageView());
            }

            if (num < 10) {
                badgeView.setBadgeMargin(SizeUtils.dp2px(2.0F));
            } else {
                badgeView.setBadgeMargin(0);
            }

            badgeView.setBadgeVisible(true);
            badgeView.setBadgeCount(num);
        }
    }
}
