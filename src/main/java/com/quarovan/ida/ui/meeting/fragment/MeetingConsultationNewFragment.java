/*
 * Builds a tabbed pager of consult web pages for one meeting. The MeetingConsultModule list for
 * meetingId is requested once, the first time the fragment is prepared and visible. Each entry
 * with a non-blank title and URL becomes one MeetingConsultFragment page, with its title as the
 * tab label. barList and mFragments are filled in step and handed to a HundredPersonPagerAdapter.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.meeting.MeetingConsultModule;
import com.quarovan.ida.databinding.FragmentMeetingConsultationNewBinding;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonPagerAdapter;
import com.quarovan.ida.viewmodel.meeting.MeetingConsultationNewViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MeetingConsultationNewFragment extends BaseBindingFragment<MeetingConsultationNewViewModel, FragmentMeetingConsultationNewBinding> {
    private int meetingId;
    private ArrayList<String> barList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;
    private HundredPersonPagerAdapter adapter;

    private boolean mIsFirst = true;
    private boolean mIsPrepared;

    public static MeetingConsultationNewFragment newInstance(int meetingId) {
        MeetingConsultationNewFragment fragment = new MeetingConsultationNewFragment();
        Bundle args = new Bundle();
        args.putInt("param1", meetingId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and meetingId also stays 0 when there are
            // no arguments.
            meetingId = getArguments().getInt("param1");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTabLayout = bindingView.tabLayout;
        mViewPager = bindingView.viewpager;
        mIsPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        if (mIsPrepared && mIsVisible) {
            if (mIsFirst) {
                mIsFirst = false;
                // The fetch runs only on the first call where both flags hold. A call made while
                // the fragment is not visible leaves mIsFirst true for a later try.
                viewModel.meetingConsultationList(meetingId).observe(this, new Observer<List<MeetingConsultModule>>() {
                    @Override
                    public void onChanged(List<MeetingConsultModule> meetingConsultModules) {
                        initViewPager(meetingConsultModules);
                    }
                });
            }
        }
    }

    private void initViewPager(List<MeetingConsultModule> meetingConsultModules) {
        // A null result leaves the pager without an adapter.
        if (meetingConsultModules == null) {
            return;
        }
        // Entries are appended to barList and mFragments, which this method does not clear. Index
        // i in both lists describes the same tab.
        for (int i = 0; i < meetingConsultModules.size(); i++) {
            MeetingConsultModule consultModule = meetingConsultModules.get(i);
            // isNotBlank is false for null, empty or whitespace-only text, so a module with title
            // "Agenda" but a blank url gets no tab.
            if (StringUtils.isNotBlank(consultModule.title) && StringUtils.isNotBlank(consultModule.url)) {
                barList.add(consultModule.title);
                mFragments.add(MeetingConsultFragment.newInstance(consultModule.url));
            }
        }
        adapter = new HundredPersonPagerAdapter(getChildFragmentManager(), mFragments, barList);
        // Keeps up to ten pages on each side of the current page alive, so web views in nearby
        // tabs are not destroyed and reloaded when switching tabs.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(adapter);
        // Called after setAdapter so the tab layout can take its tab count and labels from the
        // adapter.
        mTabLayout.setViewPager(mViewPager);
    }


    @Override
    protected int contentViewID() {
        return R.layout.fragment_meeting_consultation_new;
    }
}
