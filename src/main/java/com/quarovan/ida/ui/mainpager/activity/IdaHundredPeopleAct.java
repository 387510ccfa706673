/*
 * Shows a page about a team of one hundred people. It asks the service's team100Index with
 * IdaParams.id(2) for a module, then fills in a title, a text, a video cover and two tabbed pages
 * of people, one for the current list and one for the history list. afterContentViewSet sets up
 * the toolbar and then starts the request. The pages are built in dealHunderdPerson only after a
 * successful response. Tapping play opens PlayActivity with a record built from the module's
 * video, if there is one.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.PlayActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonPagerAdapter;
import com.quarovan.ida.ui.mainpager.fragment.HundredPersonFragment;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class IdaHundredPeopleAct extends BaseActivity {

    /**
     * 每个fragment
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    /**
     * 标题
     */
    private List<String> barList;

    /**
     * 对应的适配器
     */
    private HundredPersonPagerAdapter adapter;

    /**
     * Null until a successful response arrives; dealHunderdPerson and onClick both check it before
     * use.
     */
    private HundredPersonModule hundredPersonModule;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * 标签控制栏
     */
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    /**
     * viewpager
     */
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @Override
    protected void afterContentViewSet() {
        initViews();
        initDatas();
    }

    public void initViews() {
        // 标题栏、返回键监听
        toolbar.setNavigationOnClickListener((view) -> {
            this.finish();
        });
        toolbar.setTitle(getString(R.string.ida_type_five));
    }

    private void initDatas() {
        // The titles are in the order current, then history, which has to match the order in which
        // the fragments are added in dealHunderdPerson.
        barList = new ArrayList<>(Arrays.asList(getString(R.string.current_hundred_person), getString(R.string.history_hundred_person)));
        // The loading indicator is hidden on both success and failure; a failure leaves the page
        // empty without a message.
        showLoading();
        ServiceGenerager.createService().team100Index(IdaParams.id(2)).enqueue(new CommonCallBack<ApiResponse<HundredPersonModule>>() {
            @Override
            public void onSuc(String url, String msg, Response<ApiResponse<HundredPersonModule>> response) {
                hideLoading();
                // The module is stored first, so dealHunderdPerson and a later play click can both
                // read it.
                hundredPersonModule = response.body().data;
                dealHunderdPerson();
            }

            @Override
            public void onFail(String url, String msg, Response<ApiResponse<HundredPersonModule>> response) {
                hideLoading();
            }
        });
    }

    private void dealHunderdPerson() {
        // After unbind the bound views are null, so a response that arrives once the activity is
        // destroyed stops here; a missing module stops it too.
        if (tvTitle == null || hundredPersonModule == null) {
            return;
        }
        tvTitle.setText(hundredPersonModule.title);
        tvContent.setText(hundredPersonModule.content);
        // The video is optional: without it the cover is not loaded and onClick does nothing.
        if (hundredPersonModule.video != null) {
            GlideUtil.glide(ivVideo, hundredPersonModule.video.picture, R.drawable.icon_330_to_185);
        }

        // 当前的 历史的
        mFragments.add(HundredPersonFragment.newInstance(hundredPersonModule.currentList, HundredPersonFragment.TYPE_CURRENT));
        // The history fragment is second, in line with its tab title at index 1 of barList.
        mFragments.add(HundredPersonFragment.newInstance(hundredPersonModule.historyList, HundredPersonFragment.TYPE_HISTORY));

        // The adapter pairs fragments and titles by index. It is set on the pager before
        // setViewPager, because the tab layout takes its tabs from the pager's adapter.
        adapter = new HundredPersonPagerAdapter(getSupportFragmentManager(), mFragments, barList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick(R.id.iv_play)
    public void onClick() {
        // Copies only lhd, picture and title into a new record for the player; 0 is passed as the
        // last argument to startActivity.
        if (hundredPersonModule != null && hundredPersonModule.video != null) {
            HundredPersonModule.VideoEntity videoEntity = hundredPersonModule.video;
            VideoDetailMoudle.RecordsBean recordsBean = new VideoDetailMoudle.RecordsBean();
            recordsBean.setLhd(videoEntity.lhd);
            recordsBean.setPicture(videoEntity.picture);
            recordsBean.setTitle(videoEntity.title);
            IntentUtil.startActivity(PlayActivity.class, recordsBean, 0);
        }
    }

    @Override
    public int getContentViewID() {
        // The layout has to contain every id that the binding requires, including iv_play for the
        // play button.
        return R.layout.activity_ida_hundred_people;
    }

}
