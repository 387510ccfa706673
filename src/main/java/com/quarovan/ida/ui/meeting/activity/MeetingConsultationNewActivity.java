/*
 * Shows a tabbed pager of consultation pages, one per summit returned for the division held in the
 * intent's GetMeetingConfig. onCreate reads that config, then initViews colours the toolbar and
 * tab strip with the app theme colour and grabs the pager and tab views from the binding.
 * initDatas then shows a loading dialog and observes the view model's summit list. When a
 * non-empty list arrives, it is turned into one MeetingConsultationNewFragment per summit id, with
 * tab titles taken from each summit's abbreviate field. initViews must run first, because the
 * observer callback uses the pager and tab fields.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.MeetingAllSummitModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.databinding.ActivityMeetingConsultationNewBinding;
import com.quarovan.ida.ui.meeting.fragment.MeetingConsultationNewFragment;
import com.quarovan.ida.viewmodel.meeting.MeetingConsultationNewViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeetingConsultationNewActivity extends BaseBindingActivity<MeetingConsultationNewViewModel, ActivityMeetingConsultationNewBinding> {

    /**
     * Assigned from the binding in initViews; null until then.
     */
    ViewPager mViewPager;
    SlidingTabLayout mTabLayout;
    /**
     * One fragment per summit, in the same order as the data list, so pager position i pairs the
     * fragment for data[i] with title data[i].abbreviate.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private GetMeetingConfig getMeetingConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_meeting_consultation_new);
        // initDatas dereferences divisionId on this object, so the activity needs a
        // GetMeetingConfig under "param1" to start.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        initViews();
        initDatas();
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(R.string.meeting_consult);
        mTabLayout = ((ActivityMeetingConsultationNewBinding) bindingView).tabLayout;
        mViewPager = ((ActivityMeetingConsultationNewBinding) bindingView).viewpager;
        // The theme colour string is parsed by Color.parseColor, which throws
        // IllegalArgumentException on an unparsable value; the toolbar and the tab strip share the
        // same colour.
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        this.mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
    }


    private void initDatas() {
        // The dialog stays up until the first onChanged call, and that call hides it whatever
        // arrives, including null or an empty list.
        showLoadingDialog();
        // The observer is bound to this activity's lifecycle, so callbacks arrive only while it is
        // at least started.
        viewModel.meetingAllSummit(getMeetingConfig.divisionId).observe(this, new Observer<List<MeetingAllSummitModule>>() {
            @Override
            public void onChanged(List<MeetingAllSummitModule> data) {
                hideLoadingDialog();
                // For a null or empty result no adapter is set, so the pager stays blank.
                if (data != null && data.size() > 0) {
                    initViewPagerAndTabLayout(data);
                }
            }
        });

    }

    private void initViewPagerAndTabLayout(List<MeetingAllSummitModule> data) {
        for (int i = 0; i < data.size(); i++) {
            mFragments.add(MeetingConsultationNewFragment.newInstance(data.get(i).id));
        }
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
                return data.get(position).abbreviate;
            }
        });
        // Keeps up to ten pages on each side of the current one alive; with, say, five summits
        // every fragment stays created while swiping.
        mViewPager.setOffscreenPageLimit(10);
        // Binding the tab strip after setAdapter lets it read the page count and getPageTitle for
        // its tabs.
        mTabLayout.setViewPager(mViewPager);


    }
}
