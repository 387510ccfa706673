/*
 * Shows video columns as swipeable tabs. After the layout is set, the screen applies the app theme
 * colour, reads the column id to open from the intent extra "param1", and fetches the column list
 * from the server. Each column with a non-empty title becomes a tab title in mTitleList and a
 * HomeVideoDetailFrament page in mFragments, so the two lists stay index-aligned. When the
 * response arrives, setViewPager attaches an adapter over those lists, links the tab bar and
 * selects the tab whose column id matches the one asked for.
 */
package com.quarovan.ida.contract.video;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.SearchVideoActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.clound.VideoResponse;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.ui.video.HomeVideoDetailFrament;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class VideoListDetailActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.ib_search)
    ImageButton mSearchButton;
    @BindView(R.id.iv_back)
    ImageButton mBackbutton;
    @BindView(R.id.common_toolbars)
    RelativeLayout mRelativeLayout;
    /**
     * Pages in tab order; each index matches the title at the same index in mTitleList, which
     * getPageTitle relies on.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Created fresh in initViewPagerAndTabLayout before the request is sent, so it exists by the
     * time the adapter reads it.
     */
    private List<String> mTitleList;

    /**
     * Holds a column id, not a tab index; setViewPager turns it into the position of the matching
     * titled column.
     */
    private int mPosition;

    @Override
    public int getContentViewID() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void afterContentViewSet() {

        mBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(SearchVideoActivity.class);
            }
        });
        mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        mRelativeLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        Intent intent = getIntent();
        // Read before the request starts, so mPosition is set when the asynchronous callback
        // reaches setViewPager; with no extra it is 0.
        mPosition = intent.getIntExtra("param1", 0);
        initViewPagerAndTabLayout();
    }

    private void initViewPagerAndTabLayout() {
        mTitleList = new ArrayList<>();

        // The indicator stays up until the success or the failure branch calls killLoading.
        showLoading();
        // The call is asynchronous, so tabs and pages are built only once the response comes back,
        // not during afterContentViewSet.
        ServiceGenerager.createService().getListvideo(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<VideoResponse<List<VideoModule>>>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                killLoading();
                // A missing body or data shows the server error toast and leaves the pager without
                // an adapter.
                if (response.body() != null && response.body().data != null) {
                    List<VideoModule> list = response.body().data.columnList;
                    for (int i = 0; i < list.size(); i++) {
                        // Untitled columns are dropped, so page positions can fall behind list
                        // positions: list [A, untitled, B] gives page 0 for A and page 1 for B.
                        if (StringUtils.isNotEmpty(list.get(i).getTitle())) {
                            mTitleList.add(list.get(i).getTitle());
                            // The title and its page are added together, which keeps both lists
                            // the same length.
                            HomeVideoDetailFrament mFragment = HomeVideoDetailFrament.getInstance(list.get(i).getId());
                            // 把Fragment添加到List集合里面
                            mFragments.add(mFragment);
                        }
                    }
                    // The unfiltered list is passed on; setViewPager skips the same untitled
                    // columns when it looks for the asked column's tab.
                    setViewPager(list);

                } else {
                    ToastUtils.showShort(R.string.error_server);
                }
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<VideoResponse<List<VideoModule>>>> response) {
                // The base handling runs first, followed by the same cleanup and toast as the
                // empty-response branch.
                super.onFail(code, message, response);
                killLoading();
                ToastUtils.showShort(R.string.error_server);
            }
        });


    }

    private void setViewPager(List<VideoModule> list) {
        // The adapter reads mFragments and mTitleList directly, so their order decides the tab
        // order and their equal length keeps getPageTitle in range.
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

        // The tab bar takes its titles from the pager's adapter, so it is linked only after the
        // adapter is set.
        mTabLayout.setViewPager(mViewPager);
        // index stays 0 when no titled column matches mPosition, so the first tab is shown.
        int index = 0;
        int tab = 0;
        for (int i = 0; i < list.size(); i++) {
            // i indexes the unfiltered list; tab counts only the titled columns that became pages.
            if (!StringUtils.isNotEmpty(list.get(i).getTitle())) {
                continue;
            }
            // Example: ids [7 titled, 9 untitled, 12 titled] with mPosition 12 give tab 0 at i=0,
            // skip i=1 and set index to 1 at i=2. If ids repeat, the last match wins because the
            // loop never stops early.
            if (mPosition == list.get(i).getId()) {
                index = tab;
            }
            tab++;
        }
        Log.d("VideoListDetailActivity", "setViewPager: " + index);
        // Jumps straight to the asked column's page instead of the first one.
        mViewPager.setCurrentItem(index);
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(5);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


}
