/*
 * Shows one tab per meeting configuration in a ViewPager with a sliding tab strip, each page a
 * HuaDaFragment built from one config. Pages are first built from the list cached in Hawk under
 * "cache_get_meeting_config", so tabs can appear before the network answer arrives. Then the
 * fragment observes the view model's config LiveData and requests a fresh list. Each non-null
 * result is cached again, rebuilds the pages, and notifies both the adapter and the tab strip. The
 * starting page is chosen once, from the cached list: a pending click action wins, otherwise the
 * first config marked as top is shown.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.databinding.FragmentMeetingViewPagerBinding;
import com.quarovan.ida.ui.mainpager.fragment.HuaDaFragment;
import com.quarovan.ida.ui.meeting.adapter.MeetingPagerAdapter;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.viewmodel.meeting.MeetingConfigViewModel;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MeetingViewPagerFragment extends BaseBindingFragment<MeetingConfigViewModel, FragmentMeetingViewPagerBinding> {
    /**
     * The same list instance is handed to the adapter, so convertMeetingConfig refills it in place
     * instead of assigning a new list.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private MeetingPagerAdapter adapter;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Kept index-aligned with mFragments: config i is the source of page i.
     */
    private ArrayList<GetMeetingConfig> meetingConfigArr = new ArrayList<>();

    public static MeetingViewPagerFragment getInstance(){
        return new MeetingViewPagerFragment();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initViewPagerAndTabLayout();
        viewModel.getMeetingConfigLiveData().observe(this, new Observer<ArrayList<GetMeetingConfig>>() {
            @Override
            public void onChanged(ArrayList<GetMeetingConfig> meetingConfigs) {
                // A null value means the fetch gave nothing; the error view appears only when no
                // cached config exists, otherwise the cached tabs stay on screen.
                if (null == meetingConfigs) {
                    if (!Hawk.contains("cache_get_meeting_config"))
                        showError();
                    return;
                }
                showContentView();
                // Caching the fresh list lets the next view creation build tabs before the request
                // returns.
                Hawk.put("cache_get_meeting_config", meetingConfigs);
                convertMeetingConfig(meetingConfigs);
                // The adapter is notified so it picks up the rebuilt pages, and the tab strip
                // separately so it redraws its tabs.
                adapter.notifyDataSetChanged();
                mTabLayout.notifyDataSetChanged();
            }
        });
        // Requested after the observer is attached, so the result reaches it.
        viewModel.getMeetingConfig();
    }

    @Override
    protected void onRefresh() {
       // Re-runs the same request; the observer registered in onActivityCreated handles the
       // result.
       viewModel.getMeetingConfig();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_meeting_view_pager;
    }

    private void initViewPagerAndTabLayout() {

        mViewPager = bindingView.viewpager;
        mTabLayout = bindingView.tabLayout;
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(4);
        mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        if (Hawk.contains("cache_get_meeting_config")) {
            // Builds pages from the cache before the adapter exists, so the first layout already
            // has tabs and order() has titles to match.
            convertMeetingConfig((ArrayList<GetMeetingConfig>) Hawk.get("cache_get_meeting_config"));
        }

        adapter =  new MeetingPagerAdapter(getChildFragmentManager(), mFragments,meetingConfigArr);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // order() runs only here, so it sees the cached list and not a later network result.
        order();
    }
    /**
     * 优先跳转到点击事件对应的会议，否则跳转到置顶的会议
     */
    private void order() {
        int clickAction ;
        clickAction =   ClickActionCacheUtil.getInstance().clickAction;;
        // Example: clickAction 303 gives "CHRP". The first config whose title equals it is
        // selected, the string is sent as a Umeng event, and the action is reset to 0 so it is
        // used only once. If no title matches, the action is still cleared and the top-config
        // fallback below runs.
        if(0!=clickAction) {
            for (int i =0;i<meetingConfigArr.size();i++) {
                if(0==clickAction) {
                    break;
                }
                if( android.text.TextUtils.equals(meetingConfigArr.get(i).title,getAbbreviate(clickAction))){
                    String event = getAbbreviate(clickAction);
                    Log.d(getClass().getSimpleName(),"自定义事件---------"+event);
                    MobclickAgent.onEvent(getContext(), event);
                    mViewPager.setCurrentItem(i);
                    ClickActionCacheUtil.getInstance().clickAction = 0;
                    return;
                }
            }
            ClickActionCacheUtil.getInstance().clickAction = 0;
        }
        // Falls back to the first config with istop equal to 1; if there is none, the pager stays
        // on its initial page.
        for (int i =0;i<meetingConfigArr.size();i++){
            if(meetingConfigArr.get(i).istop==1){
                mViewPager.setCurrentItem(i);
                return;
            }
        }
    }
    /**
     * 创建子Fragment，放到viewpager链接
     */
    private void convertMeetingConfig(ArrayList<GetMeetingConfig> meetingConfigs) {
        // Both lists are rebuilt together so page i always pairs with config i.
        mFragments.clear();
        meetingConfigArr.clear();
        meetingConfigArr.addAll(meetingConfigs);

        for (int i = 0; i < meetingConfigArr.size(); i++) {
            GetMeetingConfig getMeetingConfig = meetingConfigArr.get(i);
            mFragments.add(HuaDaFragment.getInstance(getMeetingConfig));
        }
    }
    /**
     * Maps codes 301 to 308 to meeting titles; any other code returns an empty string, which
     * order() then compares against titles.
     */
    private String getAbbreviate(int position){
        if(position==301) {
            return "IDA";
        }
        else if(position==302){
            return "CIA500";
        }
        else if(position==303){
            return "CHRP";
        }
        else if(position==304){
            return "RFC";
        }
        else if(position==305){
            return "NCLIC";
        }
        else if(position==306){
            return "IMCC";
        }
        else if(position==307){
            return "WCLIC";
        }
        else if(position==308){
            return "系列峰会";
        }
        else {
            return "";
        }
    }
}
