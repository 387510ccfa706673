/*
 * Keeps the two lists it is given as parallel arrays: the fragment list fixes the page count, and
 * each position indexes both lists.
 */
package com.quarovan.ida.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pager of fixed fragments, each titled by the title at the same position.
 */
public class LoginAdapter extends FragmentPagerAdapter {
    private final List<String> titleList;
    private final List<Fragment> fragmentList;
    private final Context context;

    public LoginAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList, Context context) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager instead of failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list, or this throws for the
        // last pages.
        return titleList.get(position);
    }
}
