/*
 * Loads the personal travel agenda for the meeting config passed in the intent and shows each
 * usable day as a pager page, with a horizontal strip of date titles above it. onResume calls
 * getData on every resume. Its success callback hands the reply to initData, which refills
 * mTitleList and mFragments together and then calls setViewPager. The two lists share indexes, so
 * title n labels page n, and the date strip and the pager both navigate by that position.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaInfo;
import com.quarovan.ida.core.bean.meeting.agenda.DateListBean;
import com.quarovan.ida.ui.ticket.adapter.TravelTimeAdapter;
import com.quarovan.ida.ui.ticket.fragment.TicketPersonalTravelFragment;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TicketPersonalTravelActivity extends TicketBaseActivity {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.recycler_date)
    RecyclerView mRecyclerViewDate;
    @BindView(R.id.view_travel_line)
    View mViewLine;
    private List<BaseFragment> mFragments = new ArrayList<>();
    List<String> mTitleList = new ArrayList<>();
    private GetMeetingConfig getMeetingConfig;

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.my_trip), toolbar);
        // getData later reads divisionId from this config for every request.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
    }

    /**
     * The loading indicator stays up until one of the two callbacks runs, so the pages appear only
     * after the reply arrives.
     */
    private void getData() {
        showLoading();
        ServiceGenerager.createService()
                .getPersonalTravel(IdaParams.inputMeetingIdParams(getMeetingConfig.divisionId))
                .enqueue(new CommonCallBack<ApiResponse<AgendaInfo>>() {
                    @Override
                    public void onSuc(String codeStr, String msg, Response<ApiResponse<AgendaInfo>> response) {
                        hideLoading();
                        initData(response);
                    }

                    @Override
                    public void onFail(String errCode, String errorMsg, Response<ApiResponse<AgendaInfo>> response) {
                        // On failure the server's message is shown, and the pages from any earlier
                        // load are left as they were.
                        super.onFail(errCode, errorMsg, response);
                        hideLoading();
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * A null data ends quietly, leaving any pages from an earlier load on screen.
     */
    private void initData(Response<ApiResponse<AgendaInfo>> response) {
        if (response.body().data == null) {
            return;
        }
        AgendaInfo data = response.body().data;
        // An empty date list shows the no-data toast and returns before the lists are cleared, so
        // earlier pages also remain.
        if (data.dateList.size() == 0) {
            ToastUtils.showShort(getString(R.string.no_data));
            return;
        }
        // Both lists are emptied together so that a reload on resume does not append a second copy
        // of every day.
        mTitleList.clear();
        mFragments.clear();
        mViewLine.setVisibility(View.VISIBLE);
        List<DateListBean> dateList = data.dateList;
        int todayIndex = 0;
        for (int i = 0; i < dateList.size(); i++) {
            // Entries with an empty date, or with fewer than three dash-separated parts, get
            // neither a title nor a page.
            if (StringUtils.isNotEmpty(dateList.get(i).date)) {
                String[] split = dateList.get(i).date.split("-");
                if (split.length >= 3) {
                    if (dateList.get(i).isTodayFlag()) {
                        // This is an index into mFragments, the position the flagged day's page
                        // is about to take, so skipped entries do not shift it.
                        todayIndex = mFragments.size();
                    }
                    // The title puts the second and third parts first and the first part on a new
                    // line: "a-b-c" becomes "b/c" over "a".
                    String s = split[1] + "/" + split[2] +
                            "\n" + split[0];
                    mTitleList.add(s);
                    mFragments.add(TicketPersonalTravelFragment.getinstance(dateList.get(i)));
                }
            }
        }
        setViewPager(todayIndex);
    }

    private void setViewPager(int i) {
        mRecyclerViewDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TravelTimeAdapter adapter = new TravelTimeAdapter(mTitleList);
        mRecyclerViewDate.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a date opens the page at the same index, which relies on titles and
                // pages sharing positions.
                mViewPager.setCurrentItem(position);
            }
        });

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
                return mTitleList.get(position);
            }
        });
        // The starting date is highlighted directly, so the highlight does not depend on whether
        // setCurrentItem below reports a page change.
        adapter.setPosition(mTitleList.get(i));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the strip in step, and setPosition receives the selected page's
                // title text, not its index.
                adapter.setPosition(mTitleList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the flagged day, or page 0 if none was flagged. For example, if the second entry
        // is skipped and the fourth entry is flagged, i is 2.
        mViewPager.setCurrentItem(i);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_personal_travel;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
