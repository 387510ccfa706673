/*
 * Works out the meeting id, loads the member's data for it and builds six tabs from the answer.
 * afterContentViewSet resolves the id from the intent, the stored meeting config or the last id
 * written to Hawk, saves the result, and asks UserInfoPresenter. getUserInfoSuccess fills
 * mFragments and mTitles in step and installs a pager adapter that reads both by position, then
 * links the tab strip to the pager. The presenter is detached in onDestroy.
 */
package com.quarovan.ida.ui.mainpager.activity.memberArea;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.main.UserInfoContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.presenter.main.UserInfoPresenter;
import com.quarovan.ida.ui.mainpager.fragment.BadgeFragment;
import com.quarovan.ida.ui.mainpager.fragment.HonorPicFragment;
import com.quarovan.ida.ui.mainpager.fragment.IDAWhoFragment;
import com.quarovan.ida.ui.mainpager.fragment.LecturerPdfVpFragment;
import com.quarovan.ida.ui.mainpager.fragment.QuarterlyFragment;
import com.quarovan.ida.ui.mainpager.fragment.ScenePhotoFragment;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Member area: loads the member's data for the meeting (the int extra "param1", else the
 * division of the meeting config in Hawk, else Hawk "member_meeting") and shows it in tabs: honour, honour pictures, badges, quarterly downloads,
 * lecturer PDFs, scene photos.
 */
public class MembersAreaAct extends BaseActivity implements UserInfoContract.View {

    /**
     * Filled together with mTitles; both must stay the same length and order because the adapter
     * indexes them by one position.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private UserInfoPresenter mPresenter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_members_area;
    }

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.members_area_title), toolbar);
        mViewPager = findViewById(R.id.members_area_viewpager);
        mTabLayout = findViewById(R.id.members_area_tablayout);
        GetMeetingConfig meetingConfig = Hawk.get(Constants.MEETING_CONFIG);
        // A stored meeting config wins over the saved value; the saved value is read only when no
        // config exists, and 0 is the fallback.
        int stored = meetingConfig != null ? meetingConfig.divisionId : Hawk.get("member_meeting", 0);
        // An explicit extra overrides both. With a config divisionId of 12 and no extra, the id is
        // 12; with neither config, saved value nor extra, it is 0.
        int meetingId = getIntent().getIntExtra(IntentUtil.ARG_PARAM1, stored);
        // Written back so the next opening without an extra or config reuses this meeting.
        Hawk.put("member_meeting", meetingId);
        mPresenter = new UserInfoPresenter();
        mPresenter.attachView(this);
        mPresenter.getUserInfo(meetingId);
    }

    @Override
    public void getUserInfoSuccess(ChallengeModule data) {
        // Cleared first so a repeated answer rebuilds the six tabs instead of adding six more.
        mFragments.clear();
        mTitles.clear();
        mFragments.add(IDAWhoFragment.getInstance(data));
        mTitles.add(getString(R.string.members_area_honour));
        mFragments.add(HonorPicFragment.getInstance(data));
        mTitles.add(getString(R.string.members_area_honour_pic));
        mFragments.add(BadgeFragment.getInstance(data));
        mTitles.add(getString(R.string.members_area_badge));
        mFragments.add(QuarterlyFragment.newInstance(data));
        mTitles.add(getString(R.string.members_area_quarterly));
        mFragments.add(LecturerPdfVpFragment.getInstance(data));
        mTitles.add(getString(R.string.members_area_lecturer_pdf));
        mFragments.add(ScenePhotoFragment.newInstance(data));
        mTitles.add(getString(R.string.members_area_scene_photo));
        // With this behaviour only the visible page reaches the resumed state; the others stop at
        // started.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Tab labels come from getPageTitle, so they follow mTitles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so a late answer no longer reaches this activity.
        if (mPresenter != null) {
            mPresenter.detavh();
        }
        super.onDestroy();
    }
}
