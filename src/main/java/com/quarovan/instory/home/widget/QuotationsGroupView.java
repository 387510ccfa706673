/*
 * Shows daily quotation posters as a horizontal banner under a header whose subtitle and more
 * button open the poster list, and tapping a page opens a poster for that quotation. It builds
 * itself in its own constructor, after its field initializers, so quotations exists before
 * initView runs. initBanner configures and creates the banner over the quotations list. setDataSet
 * refills that list and pushes it to the banner again, and hides the whole view when there is
 * nothing to show.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeQuotationsModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.recommend.HomeQuotationsBannerAdapter;
import com.quarovan.library.imui.component.banner.IMUIBanner;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class QuotationsGroupView extends LinearLayout implements View.OnClickListener {

    private Context context;

    /**
     * Handed to the banner through refreshData and read at tap time by the page click listener.
     */
    private List<HomeQuotationsModel> quotations = new ArrayList<>();
    private HomeQuotationsBannerAdapter bannerAdapter = null;

    private TextView subTitleView = null;
    private IMUIBanner bannerView = null;
    private ImageView moreButton = null;
    private View rootView = null;

    public QuotationsGroupView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public QuotationsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public QuotationsGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Default params for this view: full width, with height taken from the content.
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        ));
        rootView = LayoutInflater.from(context).inflate(R.layout.home_quotaions_list_layout, this, false);
        subTitleView = rootView.findViewById(R.id.tvSubTitle);
        moreButton = rootView.findViewById(R.id.ivMore);
        addView(rootView);
        initBanner();
        bindClicks();
    }

    /**
     * Must run after rootView is inflated, because the banner is looked up inside it.
     */
    private void initBanner() {
        bannerView = rootView.findViewById(R.id.bannerView);
        bannerAdapter = new HomeQuotationsBannerAdapter();
        bannerView.setAdapter(bannerAdapter);
        bannerView.setAutoPlay(false);
        bannerView.setIndicatorVisibility(8);
        bannerView.setPageMargin(SizeUtils.dp2px(7.0F));
        bannerView.setRevealWidth(SizeUtils.dp2px(69.0F));
        bannerView.setPageStyle(8);
        // Taps outside 0 <= position < size are ignored. An in-range tap reports the source and
        // then opens the poster for the quotation at that position.
        bannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (quotations != null && quotations.size() > position && position > -1) {
                    AnalyticsEvents.reportSource("haibao", "首页每天传递正能量");
                    ActivityNavigator.openPosterFromQuotation(quotations.get(position));
                }
            }
        });
        // The settings above are applied before create(). The following refreshData passes the
        // list while it is still empty, because setDataSet has not run yet.
        bannerView.create();
        bannerView.refreshData(quotations);
    }

    /**
     * The subtitle and the more button both reach onMoreClick through the shared onClick.
     */
    private void bindClicks() {
        if (subTitleView != null) {
            subTitleView.setOnClickListener(this);
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(this);
        }
    }

    /**
     * Protected, so a subclass can replace the poster-list navigation. The source is reported
     * before navigating.
     */
    protected void onMoreClick() {
        AnalyticsEvents.reportSource("haibaoliebiao", "首页每天传递正能量");
        ActivityNavigator.openPosterList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubTitle:
            case R.id.ivMore:
                onMoreClick();
                break;
        }
    }

    public void setDataSet(List<HomeQuotationsModel> dataSet) {
        // Cleared before the empty check, so the list is empty whenever the view is hidden.
        quotations.clear();

        if (dataSet != null && dataSet.size() != 0) {
            setVisibility(VISIBLE);
            quotations.addAll(dataSet);
            // Both references are set by the constructor, so this branch rebuilds the banner only
            // if one of them is missing. Otherwise refreshData pushes the refilled list.
            if (bannerAdapter == null || bannerView == null) {
                initBanner();
            } else {
                bannerView.refreshData(quotations);
            }
        } else {
            setVisibility(GONE);
        }
    }

}
