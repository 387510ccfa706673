/*
 * Shows a spinner, fetches the audio column list once and keeps only columns that have a title,
 * making one HomeAudioListFrament per kept column. It then builds the pager and tabs and selects
 * the column whose id matched param1. A failed or empty reply only shows a toast and leaves the
 * pager without an adapter. The back button closes the screen and search opens
 * SearchAudioActivity.
 */
package com.quarovan.ida.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.clound.VideoResponse;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.ui.video.HomeAudioListFrament;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Tabbed audio list: one tab per audio column with a title, opened on the column whose id came in
 * as "param1" (the audio counterpart of VideoListDetailActivity).
 */
public class AudioListActivity extends BaseActivity {

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Parallel lists: entry i of mTitleList is the tab title for fragment i. Both grow only in
     * onSuc and only together.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();
    /**
     * Column to open first; it is 0 when param1 was not passed, which selects the first tab unless
     * some kept column has id 0.
     */
    private int mColumnId;

    @Override
    public int getContentViewID() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void afterContentViewSet() {
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.viewpager);
        ImageButton back = findViewById(R.id.iv_back);
        ImageButton search = findViewById(R.id.ib_search);
        RelativeLayout toolbar = findViewById(R.id.common_toolbars);
        back.setOnClickListener(v -> finish());
        search.setOnClickListener(v -> IntentUtil.startActivity(SearchAudioActivity.class));
        mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        mColumnId = getIntent().getIntExtra("param1", 0);
        loadColumns();
    }

    private void loadColumns() {
        // killLoading runs at the start of both onSuc and onFail, so either reply removes this
        // spinner.
        showLoading();
        // The request runs asynchronously, and the rest of the setup continues only from these
        // callbacks.
        ServiceGenerager.createService().getAudio(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<VideoResponse<List<VideoModule>>>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                killLoading();
                // A missing body, data or columnList all count as a server error: the toast shows
                // and the pager stays without an adapter.
                if (response.body() == null || response.body().data == null || response.body().data.columnList == null) {
                    ToastUtils.showShort(R.string.error_server);
                    return;
                }
                // The first tab is the default when no kept column matches mColumnId.
                int index = 0;
                for (VideoModule column : response.body().data.columnList) {
                    // Untitled columns are dropped, so a fragment's position need not equal its
                    // position in columnList.
                    if (StringUtils.isNotEmpty(column.getTitle())) {
                        if (column.getId() == mColumnId) {
                            // The index is taken before the add, so it equals the new fragment's
                            // position. For example, with columns A (no title), B id 5 and C id 7
                            // and mColumnId 7: A is skipped, B lands at 0 and C at 1, so the index
                            // is 1.
                            index = mFragments.size();
                        }
                        mTitleList.add(column.getTitle());
                        mFragments.add(HomeAudioListFrament.getInstance(column.getId(), column.getTitle()));
                    }
                }
                setViewPager(index);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                // The base failure handling runs first, then this screen's spinner removal and
                // toast.
                super.onFail(code, message, response);
                killLoading();
                ToastUtils.showShort(R.string.error_server);
            }
        });
    }

    private void setViewPager(int index) {
        // Pages come from mFragments and titles from mTitleList; the two must stay in step and
        // unchanged once the adapter is set.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
                return mTitleList.get(position);
            }
        });
        mTabLayout.setViewPager(mViewPager);
        // The item is selected after the tab layout is attached, so the tab indicator follows to
        // the chosen column.
        mViewPager.setCurrentItem(index);
    }
}
