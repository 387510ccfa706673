/*
 * Entry page that splits a meeting's speakers into one pager tab per area. It fetches the area
 * list behind a leading "all areas" entry with key "0", then builds one LecturerIntroduceFragment
 * per entry from the area key and the meeting config. The tab strip is bound to the pager and uses
 * each area's v as its title. The toolbar takes the application theme color, and its right icon
 * opens speaker search. Selecting a page logs an analytics event for that area.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.ui.meeting.fragment.LecturerIntroduceFragment;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 演讲者总入口页面
 */
public class LecturerIntroduceActivity1 extends BaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_iv_right)
    ImageView mToolbarIvRight;

    private GetMeetingConfig getMeetingConfig;
    /**
     * Parallel lists: the fragment at each index belongs to the area at the same index, which the
     * title and page-change lookups rely on.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<AreaCode> mAreaCodeList = new ArrayList<>();

    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_introduce_new;
    }

    @Override
    protected void afterContentViewSet() {
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        initViews();
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        initData();

    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LecturerIntroduceActivity1.this.finish();
            }
        });
        toolbar.setTitle(getResources().getString(R.string.lecturer_introduction));
        mToolbarIvRight.setVisibility(View.VISIBLE);
        mToolbarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(LecturerIntroductionSearchActivity.class, getMeetingConfig);
            }
        });
    }

    private void initData() {

        // Added before the request, so the all-areas tab sits at index 0 ahead of every fetched
        // area.
        mAreaCodeList.add(new AreaCode(getResources().getString(R.string.all_area), "0"));
        // The loading dialog stays up until one of the two callbacks hides it.
        showLoadingDialog();
        ServiceGenerager.createService().getLecturerArea(IdaParams.inputMeetingIdParams(getMeetingConfig.divisionId)).enqueue(new CommonCallBack<ApiResponse<List<AreaCode>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<AreaCode>>> data) {
                hideLoadingDialog();
                List<AreaCode> areaCodes = data.body().data;
                // When the service returns no areas, the pager holds the "all areas" tab alone.
                if (areaCodes != null && areaCodes.size() > 0) {
                    mAreaCodeList.addAll(areaCodes);
                }
                initViewPagerAndTabLayout();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<AreaCode>>> data) {
                // On failure only the dialog is hidden; initViewPagerAndTabLayout is not called,
                // so no tabs or fragments are created.
                super.onFail(code, msg, data);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Runs once, after a successful area response, and creates the fragments in the order of
     * mAreaCodeList.
     */
    private void initViewPagerAndTabLayout() {
        for (int i = 0; i < mAreaCodeList.size(); i++) {
            mFragments.add(LecturerIntroduceFragment.newInstance(mAreaCodeList.get(i).k, getMeetingConfig));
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
                return mAreaCodeList.get(position).v;
            }
        });
        mTabLayout.setViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //区域点击PV
                if (mAreaCodeList != null && mAreaCodeList.size() > 0 && mAreaCodeList.get(position) != null) {
                    // The event label joins meetingName and source with no separator.
                    UmengUtil.onEventBase("click_section_area", mAreaCodeList.get(position).k, mAreaCodeList.get(position).v, getMeetingConfig.meetingName + getMeetingConfig.source);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
