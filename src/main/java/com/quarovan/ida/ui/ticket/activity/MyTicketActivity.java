/*
 * Shows two ticket-order tabs, to be held and has been held, each backed by a fragment in a
 * ViewPager under a SlidingTabLayout. Titles and fragments are separate lists that share index
 * order, and the pager adapter reads both by position.
 */
package com.quarovan.ida.ui.ticket.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.fragment.TicketHasHeldFragment;
import com.quarovan.ida.ui.ticket.fragment.TicketNotHeldFragment;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门票订单
 */
public class MyTicketActivity extends TicketBaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Fragments in tab order; index i must match titles index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.my_tickets), toolbar);
        initViewPagerAndTabLayout();
    }

    private void initViewPagerAndTabLayout() {
        final List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.to_be_held));
        titles.add(getString(R.string.has_been_held));
        // Added in the same order as the titles above, so tab 0 shows TicketNotHeldFragment.
        mFragments.add(TicketNotHeldFragment.getinstance());
        mFragments.add(TicketHasHeldFragment.getinstance());
        // The adapter reads straight from mFragments and titles by position; both hold two
        // entries.
        FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // A null list counts as zero pages.
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        mViewpager.setAdapter(mAdapter);
        // The tab layout takes its tabs from the pager's adapter, so the adapter must be set
        // before this call.
        mTabLayout.setViewPager(mViewpager);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_order;
    }
}
