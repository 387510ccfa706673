package com.quarovan.ida.ui.meeting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;

import java.util.List;

/**
 * Meeting tab pager: one fragment per meeting config, titled by the config.
 */
public class MeetingPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<GetMeetingConfig> meetingConfigArr;

    public MeetingPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GetMeetingConfig> meetingConfigArr) {
        super(fm);
        this.mFragments = fragments;
        this.meetingConfigArr = meetingConfigArr;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return meetingConfigArr.get(position).title;
    }

    /**
     * The lists are refilled in place, so every page is rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
