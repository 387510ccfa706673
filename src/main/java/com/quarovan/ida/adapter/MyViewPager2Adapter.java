/*
 * Serves a fixed, caller-supplied list of fragments as ViewPager2 pages, one page per list entry,
 * in list order.
 */
package com.quarovan.ida.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quarovan.ida.base.BaseFragment;

import java.util.List;

public class MyViewPager2Adapter extends FragmentStateAdapter {
    private List<? extends BaseFragment> mFragmentList;
    public MyViewPager2Adapter(FragmentActivity fragmentActivity, List<? extends BaseFragment> list){
        super(fragmentActivity);
        mFragmentList=list;
    }
    @Override
    public int getItemCount() {
        // A null list yields zero pages, so the pager shows nothing instead of failing.
        return mFragmentList==null?0:mFragmentList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }
}
