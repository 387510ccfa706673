/*
 * Builds the two-page video tab. HomeVideoFragment and HomeAudioNewFragment sit in a ViewPager,
 * served by a FragmentPagerAdapter over mFragments, with titles from string resources. The
 * SlidingTabLayout is coloured and then bound to the pager, so tapping a tab and swiping move
 * together.
 */
package com.quarovan.ida.ui.video;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.ui.mainpager.fragment.HomeAudioNewFragment;
import com.quarovan.ida.ui.mainpager.fragment.HomeVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The video tab of MenuActivity: the video modules and the audio books, one top tab each.
 */
public class VideoViewPagerFragment extends BaseFragment {

    private final List<Fragment> mFragments = new ArrayList<>();

    public static VideoViewPagerFragment getInstance() {
        return new VideoViewPagerFragment();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_view_pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for the same fragment when its view is recreated, and
        // clearing first keeps the list at two pages instead of letting it grow.
        mFragments.clear();
        mFragments.add(HomeVideoFragment.getInstance());
        mFragments.add(HomeAudioNewFragment.getInstance());
        final String[] titles = {getString(R.string.part_e_tab_video), getString(R.string.part_e_tab_audio)};
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        SlidingTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, pages get setUserVisibleHint calls on page changes,
        // and every loaded page stays resumed.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The position indexes both mFragments and titles, so the two must keep the same
                // order and length.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Dark chosen title and indicator, grey others: this tab's row stands on the light background.
        tabLayout.setTextSelectColor(ContextCompat.getColor(view.getContext(), R.color.imui_color_text));
        tabLayout.setTextUnselectColor(ContextCompat.getColor(view.getContext(), R.color.imui_color_grey_1));
        tabLayout.setIndicatorColor(ContextCompat.getColor(view.getContext(), R.color.imui_color_text));
        // Binding comes after setAdapter because the tab layout builds its tabs from the adapter's
        // count and titles.
        tabLayout.setViewPager(viewPager);
    }
}
