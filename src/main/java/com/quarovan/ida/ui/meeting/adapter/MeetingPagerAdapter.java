/*
 * Reuses HundredPersonPagerAdapter for the fragment pages and passes null where that class takes
 * its titles. The titles come from the meeting config list instead.
 */
package com.quarovan.ida.ui.meeting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonPagerAdapter;

import java.util.List;

/**
 * Meeting tab pager: one fragment per meeting config, titled by the config.
 * Paging as HundredPersonPagerAdapter; only the titles come from another list.
 */
public class MeetingPagerAdapter extends HundredPersonPagerAdapter {
    private List<GetMeetingConfig> meetingConfigArr;

    public MeetingPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GetMeetingConfig> meetingConfigArr) {
        super(fm, fragments, null);
        this.meetingConfigArr = meetingConfigArr;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page i is titled by config i, so the config list must be at least as long as the
        // fragment list, or this index throws.
        return meetingConfigArr.get(position).title;
    }
}
