package com.quarovan.instory.main;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.BulletinDataModel;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.app.repository.model.NewBulletinModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.PosterSignModel;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.app.repository.model.ShareInfoModel;
import com.quarovan.instory.app.repository.model.ShareMemberModel;
import com.quarovan.instory.app.repository.model.ShareOpenStatusModel;
import com.quarovan.instory.app.repository.model.VersionModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.EventRouter;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.databinding.ActivityMainBinding;
import com.quarovan.instory.home.audio.BaseAudioActivity;
import com.quarovan.instory.home.service.VersionUpdateHelper;
import com.quarovan.instory.home.widget.badge.CustomBadgeView;
import com.quarovan.instory.home.HomeFragment;
import com.quarovan.instory.mine.user.UserViewModel;
import com.quarovan.instory.poster.SignInPopup;
import com.quarovan.instory.meeting.MeetingPageFragment;
import com.quarovan.instory.share.util.HomeTimerHelper;
import com.quarovan.instory.share.widget.BriefReportDetailDialog;
import com.quarovan.instory.share.widget.ShareGuideDialog;
import com.quarovan.library.analytics.AnalyticsHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.text.FastClickGuard;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import log.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseAudioActivity<ActivityMainBinding> {
    private int currentTab = 0;

    private UserViewModel userViewModel = null;
    private List<Fragment> fragments = new ArrayList<>();

    private void checkAppVersion() {
        userViewModel.getLastAppVersion().observeUnique(this, logTag, new ResultObserver<VersionModel>() {
            @Override
            public void onSuccess(VersionModel model, String msg) {
                VersionUpdateHelper.showUpdateDialog(getActivity(), model, true);
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    /**
     * When logged out this also stops the periodic timer, so the 6000 ms polling started in
     * onResume ends until the next resume.
     */
    private void loadMeetingBadge() {
        if (!LoginHelper.isLoggedIn()) {
            HomeTimerHelper.getInstance().stop();
            return;
        }
        userViewModel.getUnreadMessageCount().observeUnique(this, logTag, new ResultObserver<Integer>() {
            @Override
            public void onSuccess(Integer number, String msg) {
                updateBadge(number);
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    private void loadLastWeekBulletin() {
        // Every result path below dismisses the loading dialog so it is never left on screen.
        LoadingDialog.showLoading(getActivityContext());
        userViewModel.queryLastWeekBulletin().observeUnique(this, "doGetLastWeekBulletin", new ResultObserver<BulletinDataModel>() {
            @Override
            public void onWarning(String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void showMessage(String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(BulletinDataModel model, String msg) {
                LoadingDialog.dismiss();
                showBulletinDialog(model);
            }
        });
    }

    private void loadShareStatus() {
        userViewModel.getNewBulletin().observeUnique(this, logTag, new ResultObserver<NewBulletinModel>() {
            @Override
            public void onSuccess(NewBulletinModel model, String msg) {
                if (model != null) {
                    UserDataStore.setLatestBulletinWeek(model.getWeek());
                    String prevWeek = UserDataStore.getViewedBulletinWeek();
                    // If the newest week was already viewed, the plain share icon is shown instead
                    // of the server icon. The latest week is stored before this check either way.
                    if (!TextUtils.isEmpty(prevWeek) && prevWeek.equals(model.getWeek())) {
                        binding.ivShareButton.setImageResource(R.drawable.icon_share);
                        return;
                    }
                    String url = model.getIcon();
                    if (TextUtils.isEmpty(url)) {
                        binding.ivShareButton.setImageResource(R.drawable.icon_share);
                    } else {
                        // R.drawable.icon_share is passed as the fallback image while the server
                        // icon loads.
                        ImageLoader.loadImage(MainActivity.this.getActivityContext(), url, R.drawable.icon_share, binding.ivShareButton);
                    }
                }
            }
        });
        userViewModel.queryShareSettings().observeUnique(this, logTag, new ResultObserver<ShareOpenStatusModel>() {
            @Override
            public void onSuccess(ShareOpenStatusModel model, String msg) {
                if (model != null) {
                    // Only an open value of exactly 1 counts as open.
                    UserDataStore.setShareOpen(model.getOpen() == 1);
                }
            }
        });
    }

    private void loadShareMember() {
        userViewModel.getShareOpenScreen().observeUnique(this, logTag, new ResultObserver<ShareMemberModel>() {
            @Override
            public void onWarning(String msg) {
                super.onWarning(msg);
                // A warning still shows the guide dialog, with a null member.
                showShareMemberDialog(null);
            }

            @Override
            public void onSuccess(ShareMemberModel model, String msg) {
                showShareMemberDialog(model);
            }
        });
    }

    private void loadCompanyList() {
        userViewModel.getCompany().observe(this, new ResultObserver<List<CompanyModel>>() {
            @Override
            public void onSuccess(List<CompanyModel> list, String msg) {
                // Null or empty lists are not saved, so earlier cached data is kept. The same rule
                // holds in the other list loaders below.
                if (list != null && list.size() > 0) {
                    UserDataStore.saveCompanyList(list);
                }
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    private void loadOptionList() {
        userViewModel.getCountryCode().observe(this, new ResultObserver<List<OptionModel>>() {
            @Override
            public void onSuccess(List<OptionModel> list, String msg) {
                if (list != null && list.size() > 0) {
                    UserDataStore.saveOptionList(list);
                }
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    private void loadIndustryList() {
        userViewModel.getCountry().observe(this, new ResultObserver<List<OptionModel>>() {
            @Override
            public void onSuccess(List<OptionModel> list, String msg) {
                if (list != null && list.size() > 0) {
                    UserDataStore.saveIndustryList(list);
                }
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    private void loadPositionList() {
        userViewModel.getDocumentType().observe(this, new ResultObserver<List<OptionModel>>() {
            @Override
            public void onSuccess(List<OptionModel> list, String msg) {
                if (list != null && list.size() > 0) {
                    UserDataStore.savePositionList(list);
                }
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    private void loadDailySign() {
        userViewModel.getOpenScreenPoster().observe(this, new ResultObserver<PosterSignModel>() {
            @Override
            public void onSuccess(PosterSignModel model, String msg) {
                // This dismisses a loading dialog even though loadDailySign never showed one.
                LoadingDialog.dismiss();
                if (model != null) {
                    Logger.debug("---" + new Gson().toJson(model));
                    // The sign-in popup appears only when the daily flag is 0.
                    if (model.getDailyFlag() == 0) {
                        showDailySignDialog(model);
                    }
                }
            }
        });
    }

    private void loadProvinceCities() {
        int id = SessionHelper.getAreaId();
        userViewModel.getProvinceCity(id).observe(this, new ResultObserver<List<ProvinceCityModel>>() {
            @Override
            public void onSuccess(List<ProvinceCityModel> list, String msg) {
                if (list != null && list.size() > 0) {
                    UserDataStore.saveProvinceCityList(list);
                }
            }

            @Override
            public void onWarning(String msg) {}
        });
    }

    /**
     * 打开通知栏设置
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            // From API 26 on, the app details settings screen is opened. Older versions use the
            // notification settings action with package and uid extras. Any launch failure shows a
            // toast instead of crashing.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception e) {
            ToastHelper.showError(R.string.app_setting_text16e);
            e.printStackTrace();
        }
    }

    private void openShareWidget() {
        binding.ivShareButton.setImageResource(R.drawable.icon_share);
        // When sharing is not yet open, the guide dialog is shown. showShareMemberDialog then
        // marks sharing as open, so the next tap goes straight to the share page.
        if (!UserDataStore.isShareOpen()) {
            loadShareMember();
        } else {
            ActivityNavigator.openHomeShare();
        }
    }

    @Override
    protected void onInitCompleted() {
        // Registration happens here, so the event posted in afterBinding can reach this activity;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        userViewModel = obtainViewModel(this, UserViewModel.class);
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        EventBus.getDefault().post(new DataResult());
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        super.setFullScreenLayout();
    }

    @Override
    protected void loadData() {
        // The notification prompt is shown at most once. The flag is set only when notifications
        // are off and the dialog was actually shown.
        if (!UserDataStore.isNotificationPrompted()) {
            if (!NotificationManagerCompat.from(getActivityContext()).areNotificationsEnabled()) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.app_guide_text12)
                        .setMessage(R.string.app_guide_text13)
                        .setPositiveButton(R.string.app_guide_text14, (dialogInterface, i) -> openNotificationSettings())
                        .setNegativeButton(R.string.app_guide_text15, null)
                        .show();
                UserDataStore.setNotificationPrompted(true);
            }
        }
        // A pending event is dispatched once and then cleared, even if dispatch fails; failure
        // only shows a toast.
        EventTouchModel model = AudioDetailStore.getUntouchedEvent();
        if (model != null) {
            Logger.debug("未触达事件：%s", new Gson().toJson(model));
            boolean flag = EventRouter.dispatchEventModel(model);
            if (!flag) {
                ToastHelper.showSuccess(R.string.app_guide_text10b);
            }
            AudioDetailStore.clearUntouchedEvent();
        }

        userViewModel.getAgentBaseInfo().observeUnique(this, logTag, new ResultObserver<BaseInfoModel>() {
            @Override
            public void onSuccess(BaseInfoModel model, String msg) {
                SessionHelper.saveBaseInfo(model);
            }

            @Override
            public void onWarning(String msg) {}
        });
        userViewModel.queryShare().observeUnique(this, logTag, new ResultObserver<ShareInfoModel>() {
            @Override
            public void onSuccess(ShareInfoModel model, String msg) {
                SessionHelper.saveShareInfo(model);
            }

            @Override
            public void onWarning(String msg) {}
        });

        loadShareStatus();
        checkAppVersion();

        loadDailySign();

        loadCompanyList();
        loadOptionList();
        loadProvinceCities();
        loadPositionList();
        loadIndustryList();
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        initFragments();

        initBottomNavigation();
        showFragment(currentTab);

        // The clipboard check runs only where RegionUtil reports support.
        if (RegionUtil.isSupported()) {
            super.checkClipboardArticle();
        }
    }

    private void initBottomNavigation() {
        binding.bottomNavigationView.setItemIconTintList(null);
        // Only indices 0, 1, 3 and 4 map to menu items; any other currentTab leaves the default
        // selection.
        switch (currentTab) {
            case 0:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_main_pager);
                break;
            case 1:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_recommend);
                break;
            case 3:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_meeting);
                break;
            case 4:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_me);
                break;
        }

        // Every item first resets all four tab icons to the unselected drawable, then sets its own
        // selected drawable. The share item only resets, so no tab icon stays highlighted after it
        // is tapped. Returning true keeps the tapped item selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            resetTabIcons();
            switch (item.getItemId()) {
                case R.id.tab_main_pager:
                    item.setIcon(R.drawable.icon_home_selected);
                    selectTab(0);
                    loadShareStatus();
                    // A double tap on the home tab posts event code 9 as well as switching to it.
                    if (FastClickGuard.isFastClick()) {
                        EventBus.getDefault().post(new DataResult(9));
                    }
                    break;
                case R.id.tab_recommend:
                    item.setIcon(R.drawable.icon_honor_selected);
                    selectTab(1);
                    break;
                case R.id.tab_meeting:
                    item.setIcon(R.drawable.icon_clue_selected);
                    selectTab(3);
                    loadMeetingBadge();
                    break;
                case R.id.tab_me:
                    item.setIcon(R.drawable.icon_my_selected);
                    selectTab(4);
                    break;
                case R.id.tab_share:
                    openShareWidget();
                    break;
            }
            return true;
        });
    }

    private void initFragments() {
        HomeFragment homeFragment = FragmentFactory.createHomeFragment();
        MeetingPageFragment meetingFragment = FragmentFactory.createMeetingPageFragment();
        fragments.add(homeFragment);
        fragments.add(meetingFragment);
        fragments.add(FragmentFactory.createShareTabFragment());
        fragments.add(FragmentFactory.createClueFragment());
        fragments.add(FragmentFactory.createMineFragment());
    }

    /**
     * Reselecting the current tab does nothing, so the visible fragment is not hidden and shown
     * again on a repeat tap.
     */
    private void selectTab(int tab) {
        if (tab != currentTab) {
            showFragment(tab);
        }
    }

    private void resetTabIcons() {
        MenuItem homeItem = binding.bottomNavigationView.getMenu().findItem(R.id.tab_main_pager);
        MenuItem recommendItem = binding.bottomNavigationView.getMenu().findItem(R.id.tab_recommend);
        MenuItem meetingItem = binding.bottomNavigationView.getMenu().findItem(R.id.tab_meeting);
        MenuItem meItem = binding.bottomNavigationView.getMenu().findItem(R.id.tab_me);

        homeItem.setIcon(R.drawable.icon_home_no_selected);
        recommendItem.setIcon(R.drawable.icon_honor_no_selected);
        meetingItem.setIcon(R.drawable.icon_clue_no_selected);
        meItem.setIcon(R.drawable.icon_my_no_selected);
    }

    private void showBulletinDialog(BulletinDataModel model) {
        if (model == null) {
            ToastHelper.showErrorText(getActivityContext().getString(R.string.app_home_share_text40));
            return;
        }
        // All three counts must equal the string "0" for the report to count as empty; a null
        // field does not match, so the dialog is still shown.
        if ("0".equals(model.getLastShareNum()) && "0".equals(model.getLastUv()) && "0".equals(model.getLastPv())) {
            ToastHelper.showErrorText(getActivityContext().getString(R.string.app_home_share_text40));
            return;
        }
        BriefReportDetailDialog dialog = new BriefReportDetailDialog();
        dialog.setBulletin(model);
        dialog.setHeightRatio(getActivityContext(), 1f);
        dialog.setWidthRatio(getActivityContext(), 1f);
        dialog.showDialog(getSupportFragmentManager());
    }

    private void showShareMemberDialog(ShareMemberModel model) {
        UserDataStore.setShareOpen(true);
        userViewModel.setOpenShareFlag(1);
        ShareGuideDialog dialog = new ShareGuideDialog();
        dialog.setMember(model);
        dialog.setHeightRatio(getActivityContext(), 1f);
        dialog.setWidthRatio(getActivityContext(), 1f);
        dialog.showDialog(getSupportFragmentManager());
    }

    private void showDailySignDialog(PosterSignModel model) {
        SignInPopup signInPopup = new SignInPopup();
        signInPopup.setClickListener(view -> {
            AnalyticsEvents.reportClickRaw("tanpinzhishirilixingwei", "分享出去，完成签到");
            AnalyticsEvents.reportSource("zhishirili", "签到弹屏");
            ActivityNavigator.openPosterSignInShare();
        });
        signInPopup.setImageUrl(model.getPosterDailyImg());
        signInPopup.setDayCount(model.getDays());
        signInPopup.setCanceledOnTouchOutside(true);
        signInPopup.setWidthRatio(this, 1f);
        signInPopup.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.reportClickRaw("tanpinzhishirilixingwei", "关闭");
            }
        });
        signInPopup.showDialog(getSupportFragmentManager());
    }

    private void showFragment(int tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment at the old currentTab is hidden only when visible. The first call, made
        // with currentTab 0 before anything is added, therefore adds nothing to hide.
        Fragment current = fragments.get(currentTab);
        if (current.isVisible()) {
            ft.hide(current);
        }
        // currentTab is updated before the new fragment is looked up, so selectTab sees the new
        // index on the next tap even if the commit is still pending.
        currentTab = tab;
        Fragment fragment = fragments.get(tab);
        // When the fragment is not yet attached, the separate remove transaction is committed
        // first. The add on ft is then committed afterwards, in that order.
        if (!fragment.isAdded()) {
            // A separate transaction clears any stale instance before the fragment is added again
            FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
            removeTransaction.remove(fragment);
            removeTransaction.commitAllowingStateLoss();
            ft.add(R.id.frameLayout, fragment);
        }
        // Show runs for both the newly added and the already attached case, so a fragment hidden
        // earlier becomes visible again.
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    private void selectBottomTab(int tab) {
        resetTabIcons();
        switch (tab) {
            case 0:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_main_pager);
                break;
            case 1:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_recommend);
                break;
            case 3:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_meeting);
                break;
            case 4:
                binding.bottomNavigationView.setSelectedItemId(R.id.tab_me);
                break;
        }
    }

    public void hideBottomNavigation() {
        binding.bottomNavigationView.setVisibility(View.GONE);
        binding.bottomNavigationBtn.setVisibility(View.GONE);
    }

    public void showBottomNavigation() {
        binding.bottomNavigationView.setVisibility(View.VISIBLE);
        binding.bottomNavigationBtn.setVisibility(View.VISIBLE);
    }

    @SuppressLint("RestrictedApi")
    private void updateBadge(int number) {
        // Zero or a negative count hides an existing badge. No badge is created for it.
        if (number <= 0) {
            if (badgeView != null) {
                badgeView.hide();
            }
            return;
        }
        // The badge view is created and attached once, then reused; later calls only change its
        // number or hide it.
        if (badgeView == null) {
            badgeView = new CustomBadgeView(getActivityContext());

            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomNavigationView.getChildAt(0);
            // Child 3 of the menu view is taken as the fourth menu item. If it is missing, the
            // method returns with badgeView already assigned but never attached. Later calls then
            // skip attachment and only set the number on a detached view.
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
            if (itemView == null) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The left margin equals the icon size, which places the badge at the right edge of
            // the icon.
            int iconMarginLeft = bottomNavigationMenuView.getItemIconSize();
            int iconMarginBottom = SizeUtils.dp2px(28f);
            layoutParams.leftMargin = iconMarginLeft;
            layoutParams.bottomMargin = iconMarginBottom;
            itemView.addView(badgeView, layoutParams);
        }
        badgeView.setNumber(number);
    }

    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        Calendar calendar = Calendar.getInstance();
        long time = calendar.getTimeInMillis();
        // A second back press within 2000 ms of the previous one closes every activity in the
        // task; otherwise the press only shows a hint and restarts the window. Using 0 as the
        // first value means the first press always shows the hint.
        if (time - lastBackPressTime > 2000) {
            ToastHelper.showError(R.string.app_guide_text5);
            lastBackPressTime = time;
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is released and the activity is unregistered from the event bus on destroy, so
        // no callbacks reach a destroyed activity.
        HomeTimerHelper.getInstance().stop();
        EventBus.getDefault().unregister(this);
        AnalyticsHelper.killProcess(MyApplication.getInstance());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private CustomBadgeView badgeView = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult event) {

        switch (event.getCode()) {
            case 2:
            case 6:
                ActivityNavigator.finishActivity(this);
                break;
            case 5:
                openShareWidget();
                break;
            case 16:
                // The event data must be an Integer here; the cast fails on any other type.
                int tab = (int) event.getData();
                // Only the four indices that have a menu item are accepted; 2 or any other value
                // is ignored. selectBottomTab runs before selectTab, and the listener it may
                // trigger changes currentTab first, so selectTab then sees an equal index and does
                // nothing.
                if (tab == 0 || tab == 1 || tab == 3 || tab == 4) {
                    selectBottomTab(tab);
                    selectTab(tab);
                }
                break;
            case 17:
                loadLastWeekBulletin();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The meeting badge is polled every 6000 ms while the activity is in the foreground.
        // onPause stops it.
        HomeTimerHelper.getInstance().start(6000L, this::loadMeetingBadge);
    }

    @Override
    protected void onPause() {
        super.onPause();
        HomeTimerHelper.getInstance().stop();
    }
}
