package com.quarovan.ida.ui.meeting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.quarovan.ida.core.bean.main.home.GetConfig;

import java.util.List;

/**
 * Home top pager: one fragment per config bar, titled by the bar.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<GetConfig.Bar> barList;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GetConfig.Bar> barList) {
        super(fm);
        this.mFragments = fragments;
        this.barList = barList;
    }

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
        return barList.get(position).title;
    }

    /**
     * The lists are refilled in place, so every page is rebuilt on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
