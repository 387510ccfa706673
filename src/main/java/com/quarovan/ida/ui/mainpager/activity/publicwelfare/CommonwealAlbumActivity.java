/*
 * Shows album fragments in tabs, one per year returned by the view model for the column passed as
 * "param1". onCreate reads that bean, sets up the toolbar and pager views, then observes the years
 * LiveData and requests them. Each non-empty emission replaces the year list and fragment list;
 * the first emission creates the adapter and attaches the tab layout, and later emissions only
 * notify it.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.databinding.ActivityCommonwealAlbumBinding;
import com.quarovan.ida.ui.meeting.fragment.CommonwealAlbumFragment;
import com.quarovan.ida.viewmodel.meeting.CommonwealAlbumViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommonwealAlbumActivity extends BaseBindingActivity<CommonwealAlbumViewModel, ActivityCommonwealAlbumBinding>
        {


    /**
     * Its id selects which column's album years are requested.
     */
    private CommonWealBarBean commonWealBarBean;
    private ShareModel shareModel = new ShareModel();
    private Bitmap mBitmap = null;
    /**
     * Parallel to mList: the fragment at index i sits under the tab titled with year mList[i].
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentStatePagerAdapter mAdapter;
    private List<Integer> mList = new ArrayList<>();
    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_commonweal_album);

        commonWealBarBean = (CommonWealBarBean) getIntent().getSerializableExtra("param1");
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
        toolbar.setTitle(R.string.wonderful_moment);
        // The theme color string must be in a format Color.parseColor accepts, or it throws.
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        mTabLayout = bindingView.tabLayout;
        mViewPager = bindingView.viewpager;

    }

    /**
     * id 公益专区栏目ID
     */
    private void initDatas() {

        // Hidden on the first emission, even an empty one.
        showLoading();


        viewModel.commonwealAlbumYearsLiveData().observe(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(List<Integer> integers) {
                hideLoading();
                // A null or empty result leaves the existing tabs and fragments unchanged.
                if (integers != null&&integers.size()>0) {

                    mList.clear();
                    mList.addAll(integers);
                    mFragments.clear();
                    initViewPagerAndTabLayout();


                }
            }
        });
        viewModel.commonwealAlbumYears(commonWealBarBean.id);


    }

    private void initViewPagerAndTabLayout() {

        for (int i = 0; i < mList.size(); i++) {
            // Fragments receive the tab index, not the year; for years [7, 5] they get indices 0
            // and 1, and the tabs read "7" and "5".
            mFragments.add(CommonwealAlbumFragment.getInstance(i));
        }
        // Only the first build attaches the adapter to the pager and tabs; later builds refresh
        // the existing adapter over the rebuilt lists.
        if (mAdapter == null) {
            mAdapter=new FragmentStatePagerAdapter(getSupportFragmentManager()) {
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
                    return "" + mList.get(position);
                }
            };
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setViewPager(mViewPager);

        } else {
            mAdapter.notifyDataSetChanged();
        }


    }




}
