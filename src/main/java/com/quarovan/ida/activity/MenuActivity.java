/*
 * Hosts the main tabbed screen. Four fragments (home, meeting, video and user centre) share one
 * container and are switched by show and hide from the bottom navigation bar. At startup the tab
 * from "param1" is stored and selected, and the latest-version query is observed. A privacy-policy
 * check is scheduled after one second, and the token is refreshed. Then either a deep link or a
 * cached update click action is handled. EventBus handlers show an update tip or route home-module
 * events, and leaving takes two back presses within four seconds.
 */
package com.quarovan.ida.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.PushData;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.databinding.ActivityMenuBinding;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.fragment.HomeViewPagerFragment;
import com.quarovan.ida.ui.me.MeFragment;
import com.quarovan.ida.ui.me.UserCenterFragment;
import com.quarovan.ida.ui.meeting.fragment.MeetingViewPagerFragment;
import com.quarovan.ida.ui.video.VideoViewPagerFragment;
import com.quarovan.ida.util.AgreementUtil;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.viewmodel.MenuViewModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MenuActivity extends BaseMenuActivity<MenuViewModel, ActivityMenuBinding> {

    /**
     * Taken from the data-binding object in onCreate.
     */
    BottomNavigationView mBottomNavigationView;

    /**
     * The list order (home, meeting, video, user) defines the tab indices 0..3 used by
     * switchFragment and loadPager.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    HomeViewPagerFragment mHomeViewPagerFragment;
    MeetingViewPagerFragment mMeetingViewPagerFragment;
    VideoViewPagerFragment mVideoFragment;
    MeFragment mMeFragment;
    UserCenterFragment mUserFragment;

    /**
     * Index of the fragment shown last. It starts at 0, so the first switch treats home as the
     * previous page.
     */
    private int mLastFgIndex = 0;
    /**
     * Value of "param1", expected to be 0..3. Any other value makes mFragments.get throw in
     * switchFragment.
     */
    private int tag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        tag = getIntent().getIntExtra("param1", 0);
        mBottomNavigationView = ((ActivityMenuBinding) bindingView).bottomNavigationView;
        // Must run before anything that indexes mFragments.
        initPager(tag);
        updateVersion();
        //检查隐私政策
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AgreementUtil.onUpdatePrivacyPolicy(MenuActivity.this);
            }
        }, 1000);


        //重新获取一次token，确保最新的token
        viewModel.refreshToken();

        dealExternalEvent();
    }

    private void dealExternalEvent() {
        //        是否是通过外部scheme进入的该页面
        String schemeData = getIntent().getStringExtra("param2");

        if (StringUtils.isEmpty(schemeData)) {
            Intent intent = getIntent();
//        获取原始的DeepLink
            schemeData = intent.getDataString();
        }

        if (StringUtils.isNotEmpty(schemeData)) {
            String finalSchemeData = schemeData;
            // Parsing is posted to the application handler so it runs after onCreate returns. The
            // return skips the cached update action whenever a link is present.
            MyApplication.getHandler().post(() -> DataUtil.h5Parse(finalSchemeData, this));
            return;
        }
//      是否是通过高版本更新弹框确认进入该页面
        if (Hawk.contains(Constants.UPDATE_CLICK_ACTION)) {
            PushData pushData = Hawk.get(Constants.UPDATE_CLICK_ACTION);
            if (pushData != null) {
                ClickActionModule entity = ClickActionCacheUtil.initClickAction(this, pushData);

                // The second element of the result decides whether the user must confirm before
                // the action runs.
                boolean[] result = ClickActionCacheUtil.dealClickAction(entity, true);
//                二次确认
                if (result[1]) {
                    eventHitConfirm(entity);
                }
            }
        }


    }

    private void eventHitConfirm(ClickActionModule clickActionModule) {

        DialogUtil.showConfirmDialog(this, getString(R.string.friend_hint), getString(R.string.word_hint7),
                new DialogUtil.DialogListener() {
                    @Override
                    public void onClick(Dialog popupWindow) {
                        popupWindow.dismiss();
                        // The first element of the result decides whether this screen closes after
                        // the action.
                        if (ClickActionCacheUtil.dealClickAction(clickActionModule)[0]) {
                            finish();
                        }
                    }
                });
        // The cached action is deleted as soon as the dialog is shown, not on confirm, so it is
        // offered at most once even if the dialog is dismissed.
        Hawk.delete(Constants.UPDATE_CLICK_ACTION);
    }

    /**
     * POSTING delivers the event on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateEvent(UpdateData data) {
        updateTipDialog();
    }

    /*
     * 获取最新版本
     * */
    protected void updateVersion() {
        // Observed with this activity's lifecycle. A null emission is ignored, so no dialog
        // appears.
        viewModel.queryLatestVersion().observe(this, new Observer<UpdateData>() {
            @Override
            public void onChanged(UpdateData data) {
                if (data != null) {
                    updateDialog(data);
                }
            }
        });
    }

    private void initPager(int tag) {
        initFragments();
        // Stored before initBottomNavigationView, which reads the page back to choose the selected
        // tab.
        PreferenceConfig.setCurrentPage(tag);
        initBottomNavigationView();

        switchFragment(tag);
    }

    private void initFragments() {
        mHomeViewPagerFragment = HomeViewPagerFragment.getInstance();
        mMeetingViewPagerFragment = MeetingViewPagerFragment.getInstance();
        mVideoFragment = VideoViewPagerFragment.getInstance();
        mUserFragment = UserCenterFragment.getInstance();
        mFragments.add(mHomeViewPagerFragment);
        mFragments.add(mMeetingViewPagerFragment);
        mFragments.add(mVideoFragment);
        mFragments.add(mUserFragment);

    }

    private void initBottomNavigationView() {
        int currentPager = PreferenceConfig.getCurrentPage();

        switch (currentPager) {
            case 0:
                // The item is selected before the listener is attached, so loadPager is not
                // triggered here. initPager calls switchFragment itself afterwards.
                mBottomNavigationView.setSelectedItemId(R.id.tab_main_pager);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.tab_meeting);
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(R.id.tab_video);
                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.tab_me);
                break;
        }
        // Returning true marks the tapped item as selected. Each tab passes the same value as
        // index and flag.
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.tab_main_pager:
                    loadPager(0, mHomeViewPagerFragment, 0);
                    break;
                case R.id.tab_meeting:
                    loadPager(1, mMeetingViewPagerFragment, 1);
                    break;
                case R.id.tab_video:
                    loadPager(2, mVideoFragment, 2);
                    break;
                case R.id.tab_me:
                    loadPager(3, mUserFragment, 3);
                    break;
            }
            return true;
        });

    }

    /**
     * 根据传入的index参数来切换fragment
     */
    private void loadPager(int index, Fragment fragment, int flag) {
        switchFragment(index);

        // The flag is stored separately from the index, though every caller passes equal values.
        PreferenceConfig.setCurrentPage(flag);
    }

    private void switchFragment(int newFgIndex) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // Both fragments are read before mLastFgIndex is overwritten. When the new index equals
        // the last one, the fragment is hidden and shown in the same transaction and so stays
        // visible.
        Fragment newFg = mFragments.get(newFgIndex);
        Fragment lastFg = mFragments.get(mLastFgIndex);
        mLastFgIndex = newFgIndex;

        if (lastFg.isVisible()) {
            beginTransaction.hide(lastFg);
        }

        if (!newFg.isAdded()) {
            // A fragment not yet added first gets its own committed remove transaction, then is
            // added to fragment_group in the main transaction.
            getSupportFragmentManager().beginTransaction().remove(newFg).commitAllowingStateLoss();
            beginTransaction.add(R.id.fragment_group, newFg);
        }
        beginTransaction.show(newFg);

        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved, at the cost of the change possibly not being restored.
        beginTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(HomeModule homeModule) {
        // contentType 3 selects the meeting tab, which fires the navigation listener and so
        // loadPager(1). Types 2, 7 and 8 are forwarded to the home fragment. Any other type is
        // ignored.
        List<Integer> homeList = Arrays.asList(2, 7, 8);
        Timber.e("接受的homeModule：" + JsonHelper.getGson().toJson(homeModule));
        if (homeModule.contentType == 3) {
            mBottomNavigationView.setSelectedItemId(R.id.tab_meeting);
        } else if (homeList.contains(homeModule.contentType)) {
            if (mHomeViewPagerFragment != null) {
                mHomeViewPagerFragment.event(homeModule);
            }
        }
    }


    /**
     * Window in milliseconds within which a second back press exits.
     */
    public static final int MIN_CLICK_DELAY_TIME = 4000;
    private long lastClickTime = 0;

    @Override
    public void onBackPressed() {

        // lastClickTime starts at 0, so the first press always shows the hint. Example: a press at
        // t=10000 records that time, then a press at 12500 differs by 2500 ≤ 4000 and performs the
        // default back.
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            showErrorMsg(getString(R.string.back_pressed_hint));
        } else {
            super.onBackPressed();
        }


    }
}
