/*
 * Asks the view model for the summits of the meeting's division and builds a tab pager once they
 * arrive. A loading dialog covers the wait and is hidden on any answer. A null or empty list
 * leaves the pager without an adapter. Each page is an AlbumListNoYearFragment for one summit id,
 * and each tab title is that summit's abbreviate, read by position from the same list that built
 * the pages.
 */
package com.quarovan.ida.ui.meeting.activity.album;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.MeetingAllSummitModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.databinding.ActivityAlbumListNewNoYearBinding;
import com.quarovan.ida.ui.meeting.fragment.album.AlbumListNoYearFragment;
import com.quarovan.ida.viewmodel.meeting.MeetingConsultationNewViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Albums of a series meeting (config under "param1"): one tab per summit of the meeting, each
 * an AlbumListNoYearFragment of that summit.
 */
public class AlbumListSeriesSummitNoYearActivity extends BaseBindingActivity<MeetingConsultationNewViewModel, ActivityAlbumListNewNoYearBinding> {

    /**
     * Pages of the pager, indexed like the summit list; cleared and refilled on every delivery.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list_new_no_year);
        GetMeetingConfig getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        toolbar = bindingView.commonToolbar;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(R.string.wonderful_moment);
        showLoadingDialog();
        // divisionId comes from the config passed in "param1"; the observer is bound to this
        // activity's lifecycle and can fire more than once, rebuilding the pager each time.
        viewModel.meetingAllSummit(getMeetingConfig.divisionId).observe(this, new Observer<List<MeetingAllSummitModule>>() {
            @Override
            public void onChanged(List<MeetingAllSummitModule> data) {
                // Hidden before the data check, so the dialog also closes when no summits come
                // back.
                hideLoadingDialog();
                if (data != null && data.size() > 0) {
                    initViewPager(data);
                }
            }
        });
    }

    private void initViewPager(List<MeetingAllSummitModule> data) {
        // Clearing first keeps pages from doubling when the observer fires again.
        mFragments.clear();
        for (int i = 0; i < data.size(); i++) {
            // Page i belongs to summit i, which getPageTitle relies on.
            mFragments.add(AlbumListNoYearFragment.getInstance(data.get(i).id, true));
        }
        // A new adapter is set on every rebuild, replacing any earlier one.
        bindingView.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
                // Indexes data, the list mFragments was built from, so position i names page i.
                return data.get(position).abbreviate;
            }
        });
        // Attached after the adapter is set, so the tab strip can read the page count and titles.
        bindingView.tabLayout.setViewPager(bindingView.viewpager);
    }
}
