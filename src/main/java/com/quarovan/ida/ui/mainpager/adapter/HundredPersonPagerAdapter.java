/*
 * Supplies ViewPager pages from a fragment list, with tab titles read by the same index from a
 * parallel list, so titles must hold at least as many entries as fragments. Because
 * getItemPosition always returns POSITION_NONE, every notifyDataSetChanged rebuilds all pages. A
 * null fragment list gives zero pages.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HundredPersonPagerAdapter extends FragmentStatePagerAdapter {
    List<? extends Fragment> mFragments;
    private List<String> titles;

    public HundredPersonPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.titles = titles;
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
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
