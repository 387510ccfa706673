/*
 * Shows one tab per summit album, with each tab's page holding an AlbumListFragment for that
 * album. The album list for the stored index is fetched from the view model only once, the first
 * time the fragment is both prepared and visible. Each result rebuilds the parallel lists mList
 * and mFragments. The single pager adapter reads those lists, and later results only notify it.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.SummitAlbum;
import com.quarovan.ida.databinding.FragmentAlbumListSeriesSummitBinding;
import com.quarovan.ida.ui.meeting.fragment.album.AlbumListFragment;
import com.quarovan.ida.viewmodel.meeting.AlbumListViewModel;

import java.util.ArrayList;
import java.util.List;

public class AlbumListSeriesSummitFragment extends BaseBindingFragment<AlbumListViewModel, FragmentAlbumListSeriesSummitBinding> {
    private FragmentActivity mActivity;
    /**
     * Index-aligned with mList: page i is built from mList.get(i), and its tab label is that
     * album's title, so both lists are cleared and filled together.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<SummitAlbum> mList = new ArrayList<>();
    private FragmentStatePagerAdapter mdapter;
    private GetMeetingConfig getMeetingConfig;

    /**
     * Stays true until the first fetch starts, so the album list is requested at most once per
     * fragment instance.
     */
    private boolean mIsFirst = true;
    private boolean mIsPrepared;
    private int index;

    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;


    /**
     * The index is stored under "param1", which onAttach reads back with a default of 0.
     */
    public static AlbumListSeriesSummitFragment getInstance(int index) {
        AlbumListSeriesSummitFragment indexFragment = new AlbumListSeriesSummitFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", index);
        indexFragment.setArguments(bundle);
        return indexFragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        // getArguments() must be non-null here, which holds for instances made through
        // getInstance.
        index = getArguments().getInt("param1", 0);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so each tab instance of this class gets its own
        // AlbumListViewModel.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.getInstance())).get(AlbumListViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        getMeetingConfig = (GetMeetingConfig) mActivity.getIntent().getSerializableExtra("param1");
        mIsPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // onActivityCreated calls this after setting mIsPrepared. If the inherited mIsVisible is
        // false, nothing runs and mIsFirst stays true, so a later call can still fetch.
        if (mIsPrepared && mIsVisible) {
            if (mIsFirst) {
                mIsFirst = false;

                listSummitAlbum();
            }
        }
    }

    public void initViews() {
        mTabLayout = bindingView.tabLayout;
        mViewPager = bindingView.viewpager;
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color.
        mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
    }

    private void listSummitAlbum() {
        showLoading();
        // Observing with this fragment as owner ties the observer to the fragment's lifecycle.
        viewModel.summitAlbum(index).observe(this, new Observer<List<SummitAlbum>>() {
            @Override
            public void onChanged(List<SummitAlbum> summitAlbums) {
                // Runs before the null check, so the loading state is dismissed even when no list
                // arrives.
                showContentView();

                // A null result keeps the current tabs; an empty list clears the backing lists and
                // notifies an existing adapter and tab layout.
                if (summitAlbums == null) {
                    return;
                } else {
                    mList.clear();
                    mFragments.clear();
                    if (summitAlbums.size() > 0) {
                        mList.addAll(summitAlbums);
                        initViewPagerAndTabLayout();
                    } else if (mdapter != null) {
                        mdapter.notifyDataSetChanged();
                        mTabLayout.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    private void initViewPagerAndTabLayout() {
        // mFragments was just cleared by the caller, so three albums give exactly three pages.
        for (int i = 0; i < mList.size(); i++) {
            mFragments.add(AlbumListFragment.getInstance(true, null, mList.get(i)));
        }
        // The adapter is created once and reused. On later results, the refilled lists are
        // announced through notifyDataSetChanged.
        if (mdapter == null) {
            mdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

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
                    return mList.get(position).title;
                }

                @Override
                public int getItemPosition(Object object) {
                    // POSITION_NONE makes the ViewPager treat every existing page as removed on
                    // notifyDataSetChanged, so the new fragments in mFragments are shown instead
                    // of stale ones.
                    return POSITION_NONE;
                }
            };
            mViewPager.setAdapter(mdapter);
            // Attached after setAdapter so the tab layout can read the page count and titles from
            // the adapter.
            mTabLayout.setViewPager(mViewPager);
        } else {
            mdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_album_list_series_summit;
    }
}
