package com.quarovan.ida.ui.meeting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.ida.core.bean.main.home.GetConfig;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonPagerAdapter;

import java.util.List;

/**
 * Home top pager: one fragment per config bar, titled by the bar.
 * Paging as HundredPersonPagerAdapter; only the titles come from another list.
 */
public class HomePagerAdapter extends HundredPersonPagerAdapter {
    private List<GetConfig.Bar> barList;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GetConfig.Bar> barList) {
        super(fm, fragments, null);
        this.barList = barList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return barList.get(position).title;
    }
}
