/*
 * Hosts a two-tab order list: a sliding tab strip tied to a ViewPager whose pages are
 * TicketOrderFragment instances built with the arguments 4 and 0, titled paid and unpaid. The
 * starting tab comes from the "param1" int extra. When an order query succeeds, the tab now
 * showing is remembered and the pager and tabs are rebuilt, so the user stays on the same page.
 * The fetched list is kept in a field but is not passed to the fragments here.
 */
package com.quarovan.ida.ui.ticket.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.fragment.TicketOrderFragment;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderActivity extends TicketBaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private List<Fragment> mFragments=new ArrayList<>();
    private List<TicketOrderModel> mList1;
    private List<TicketOrderModel> mList2;
    private List<TicketOrderModel> mTicketOrderModels=new ArrayList<>();
    private int mCurrentItem;
    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        StatusBarUtil.setStatusToolbar(this,getString(R.string.ticket_order_list),toolbar);
        // Defaults to 0, the first tab, when the extra is absent.
        mCurrentItem=getIntent().getIntExtra("param1",0);
        initViewPagerAndTabLayout();
    }

    @Override
    public void getOrderQuerySuccess(List<TicketOrderModel> mTicketOrderModels) {
        // Empties the old list, then points the field at the caller's list, so the field holds the
        // caller's object itself rather than a copy.
        this.mTicketOrderModels.clear();
        this.mTicketOrderModels=mTicketOrderModels;
        // Read before the rebuild so that the tab restored afterwards is the one the user was on.
        mCurrentItem=mViewpager.getCurrentItem();
        initViewPagerAndTabLayout();
    }

    private void initViewPagerAndTabLayout(){
        List<String> mtitle=new ArrayList<>();
        mtitle.add(getString(R.string.account_paid));
        mtitle.add(getString(R.string.non_payment));
        // The list is refilled in place because the adapter reads mFragments on every call, so
        // each rebuild leaves exactly two pages.
        if (mFragments.size()>0){
            mFragments.clear();
        }
        mFragments.add(TicketOrderFragment.getinstance(4));
        mFragments.add(TicketOrderFragment.getinstance(0));
        // A new adapter is created on each rebuild; getPageTitle indexes mtitle, which must hold
        // as many entries as mFragments, two each.
        mViewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments==null?0:mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mtitle.get(position);
            }
        });
        mTabLayout.setViewPager(mViewpager);
        // Applied after setViewPager so that the tab strip follows the pager to the saved page.
        mViewpager.setCurrentItem(mCurrentItem);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_order;
    }
}
