/*
 * Hosts a two-tab pager inside this fragment: onAfterCreate builds a HomePagerAdapter over the
 * shared titles and fragments lists and ties the tab bar to the pager, then loadData fills both
 * lists and asks the adapter and tab bar to refresh. The adapter holds the lists themselves, so
 * adding to them later is how pages appear, and loadData must run after onAfterCreate or adapter
 * is still null. The CIA500 page is also kept in childFragment so this fragment's hide and show
 * changes can be passed on to it.
 */
package com.quarovan.instory.meeting;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.quarovan.instory.home.HomePagerAdapter;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.databinding.FragmentMeetingPageBinding;
import com.quarovan.instory.mine.cia.CIA500HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class MeetingPageFragment extends BaseFragment<FragmentMeetingPageBinding> {

    private HomePagerAdapter adapter;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String tag = "MeetingPageFragment";

    private Fragment childFragment;//需要子页面的生命周期时，用这个参数

    @Override
    protected void onAfterCreate() {
        adapter = new HomePagerAdapter(getChildFragmentManager(), fragments, titles);
        // A limit of 5 exceeds the two pages, so both stay attached and are not recreated while
        // swiping.
        binding.viewpager.setOffscreenPageLimit(5);
        binding.viewpager.setAdapter(adapter);
        binding.tabbar.setViewPager(binding.viewpager);
    }

    @Override
    protected void loadData() {
        // Titles are added before loadFragments so each title sits at the same index as its
        // fragment.
        titles.add("IDA");
        titles.add("CIA500");
        loadFragments();
    }


    /**
     * 添加 IDA 与 CIA500 两个子页面并刷新标签栏
     */
    public void loadFragments() {
        fragments.add(FragmentFactory.newIdaHomeFragment());
        childFragment = FragmentFactory.newCia500HomeFragment();
        fragments.add((CIA500HomeFragment) childFragment);
        adapter.notifyDataSetChanged();
        binding.tabbar.notifyDataSetChanged();
        binding.viewpager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(tag, "onDestroy: ");
    }

    /**
     * 隐藏（切换）Fragment 时调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(tag, "onHiddenChanged: " + hidden);
        if (childFragment != null) {
            // Child pages are not told when this fragment is hidden or shown, so the state is
            // passed on by hand, and only the CIA500 page receives it.
            childFragment.onHiddenChanged(hidden);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        Log.e(tag, "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(tag, "onStop: ");
    }
}
