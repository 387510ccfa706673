/*
 * Builds a scrolling charity page from a list of section beans, each of whose item type picks one
 * registered layout and one branch of convert. Most branches build a fresh nested BaseQuickAdapter
 * over a list taken from the bean. Their click handlers first record an analytics event through
 * commonWealClickEvent and then open another screen or web page. The header section shares the
 * message list filled by addMessageData and runs an 8-second timer that turns the banner and
 * advances the message list. The last bound project-description section keeps its BridgeWebView in
 * a field, and clear() is the only place that destroys it and stops the timer.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.quarovan.ida.Model.ArticleListBean;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.video.VideoListDetailActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.main.home.publicWelfare.AmbassadorListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealConfigBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWallEntity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.PublicWelfarePremotionBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.TimelineListBean;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.CommonwealAlbumActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.CommonwealArticleActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.ProjectProgressActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.PublicWelfareAmbassadorActivity;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.CommonUtils;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The type constants' numbers do not follow their name suffixes: TYPE_5_ is 8, TYPE_6_ is 5,
 * TYPE_7_ is 9 and TYPE_8_ is 6. The item type a bean carries must therefore hold the number, not
 * the suffix, to get the matching layout and branch in convert.
 */
public class PublicWelfarePremotionAdapter extends BaseMultiItemQuickAdapter<PublicWelfarePremotionBean, BaseViewHolder> {

    //轮播图、轮播文字、销售量说明
    public static final int  TYPE_1  =1;
    //公益项目
    public static final int  TYPE_2  =2;
    //项目说明
    public static final int  TYPE_3  =3;
    //项目进度
    public static final int  TYPE_4  =4;
    //捐款方式
    public static final int  TYPE_5_  =8;
    //公益大使
    public static final int  TYPE_6_  =5;
    //公益相册
    public static final int  TYPE_7_  =9;
    //爱心报道
    public static final int  TYPE_8_  =6;
    /**
     * Value 7 is given the item_comomweal_type7 layout in the constructor, but convert has no case
     * for it, so such items reach the default branch, which only logs.
     */
    public static final int  TYPE_9  =7;
    //公益视频
    public static final int  TYPE_10  =10;



    private int index = 0;
    /**
     * Latest banner timer subscription; it is also placed in mCompositeDisposable, which is what
     * actually gets disposed.
     */
    private Disposable disposable;
    /**
     * Created lazily by addSubscription and cleared then set to null by clearSubscription, so
     * after each initTimer it holds only the newest timer.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Message entries for the header section. addMessageData replaces its contents in place, and
     * each header bind hands this same list to a new RvAdapterMessage.
     */
    List<CommonwealWallEntity> messageModuleArr = new ArrayList<>();
    /**
     * Passed to the message adapter and to the project-progress, ambassador and album list
     * screens; its id opens the article list, so it must be non-null before that "more" link is
     * tapped.
     */
    private CommonWealBarBean commonWealBarBean;
    /**
     * WebView of the most recently bound project-description section. setupWebView reads this
     * field rather than a parameter, so the field must be set first.
     */
    private BridgeWebView bridgeWebView;

    /**
     * Registers one layout per section type; the data list goes to the base adapter, and the bar
     * bean is kept for the header and the "more" screens.
     */
    public PublicWelfarePremotionAdapter(ArrayList<PublicWelfarePremotionBean> data, CommonWealBarBean commonWealBarBean) {
        super(data);
        this.commonWealBarBean = commonWealBarBean;
        addItemType(TYPE_1, R.layout.item_comomweal_type1);
        addItemType(TYPE_2, R.layout.item_comomweal_type2);
        addItemType(TYPE_3, R.layout.item_comomweal_type3);
        addItemType(TYPE_4, R.layout.item_comomweal_type4);
        addItemType(TYPE_6_, R.layout.item_comomweal_type5);//公益大使
        addItemType(TYPE_8_, R.layout.item_comomweal_type6);//爱心报道
        addItemType(TYPE_9, R.layout.item_comomweal_type7);
        addItemType(TYPE_5_, R.layout.item_comomweal_type8);//捐款方式
        addItemType(TYPE_7_, R.layout.item_comomweal_type9);//公益相册
        addItemType(TYPE_10, R.layout.item_comomweal_type10);//公益视频
    }

    /**
     * The list is cleared and refilled rather than replaced, so adapters that already hold it see
     * the new entries. Only position 0 is refreshed, so the messages appear only when the header
     * section is first in the data; a null argument throws at addAll.
     */
    public void addMessageData(List<CommonwealWallEntity> data) {
        messageModuleArr.clear();
        messageModuleArr.addAll(data);
        if (getData().size()>0){
            notifyItemChanged(0);
        }
    }

    /**
     * Each case rebuilds its nested adapters and listeners on every bind, so a rebind discards
     * scroll state inside the section and starts from the bean's current lists.
     */
    @Override
    protected void convert(BaseViewHolder helper, PublicWelfarePremotionBean item) {
        // The header, project and donation cases read fields of this config, so items of those
        // types need a non-null config.
        CommonwealConfigBean commonWealBeanModel = item.config;
        switch (helper.getItemViewType()) {
            case TYPE_1:
                RecyclerView recyclerView = helper.getView(R.id.rv_marqueeview);
                // A new layout manager and message adapter are made on every bind; the adapter is
                // also handed to initTimer so the timer can advance it.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setHasFixedSize(true);
                RvAdapterMessage rvAdapterMessage = new RvAdapterMessage(commonWealBarBean);
                recyclerView.setAdapter(rvAdapterMessage);
                rvAdapterMessage.setList(messageModuleArr);
                // With no messages the whole message strip is hidden rather than shown empty.
                recyclerView.setVisibility(messageModuleArr.size() > 0 ? View.VISIBLE : View.GONE);

                //轮播图
                List<PublicWelfarePremotionBean.SlideShowListBean> bannerData = item.slideShowList;
                ViewPager vpHome = helper.getView(R.id.vp_home);
                CirclePageIndicator indicatorHome = helper.getView(R.id.indicator_home);
                // The indicator fill is set before binding it to the pager, so the first drawn
                // page dot already uses nav_red.
                indicatorHome.setFillColor(MyApplication.getContext().getResources().getColor(R.color.nav_red));
                vpHome.setAdapter(new BannerPagerAdapter(bannerData));
                indicatorHome.setViewPager(vpHome);
                // initTimer cancels any earlier timer, so each header rebind, including the one
                // caused by addMessageData, restarts the 8-second countdown from zero.
                initTimer(vpHome, bannerData, rvAdapterMessage);
                //销售额文字
                helper.setText(R.id.tv_sales_amount, "" + commonWealBeanModel.salesAmount);
                helper.setText(R.id.tv_total_money, commonWealBeanModel.getTotalAmountDesc());
                helper.setText(R.id.tv_pearl_amount, "" + commonWealBeanModel.pearlAmount);
                helper.setText(R.id.tv_pearl_class, "" + commonWealBeanModel.pearlClass);
                // A pearlClass of 0 hides both the class value and its description; any other
                // value shows both.
                helper.setGone(R.id.tv_pearl_class, commonWealBeanModel.pearlClass == 0);
                helper.setGone(R.id.tv_pearl_class_desc, commonWealBeanModel.pearlClass == 0);
                //判断后台是否有值传过来，若有就显示，没有就显示默认的
                PublicWelfarePremotionBean.Currency currency = item.currency;
                // Without a currency the label keeps the text from the layout; with one it becomes
                // the total_amount string followed by the symbol in parentheses.
                if (currency!=null){
                    helper.setText(R.id.tv_current, CommonUtils.getString(R.string.total_amount)+"("+currency.symbol+")");
                }
                break;
            case TYPE_2:
                helper.setText(R.id.tv_title,MyApplication.getContext().getString(R.string.pubcli_welare_project)+":"+commonWealBeanModel.project);
                helper.setText(R.id.tv_org_name, commonWealBeanModel.orgName);
                // The whole section is clickable: it logs a view-type 2 event with project and
                // orgUrl, then opens orgUrl in the web activity titled with the project name.
                helper.getView(R.id.root_layout).setOnClickListener(v -> {
                    commonWealClickEvent(2,commonWealBeanModel,"点击了公益项目");
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(commonWealBeanModel.project);
                    shareModel.setUrl(commonWealBeanModel.orgUrl);
                    IntentUtil.startActivity(Webview2Activity.class, shareModel);
                });
                break;

            case TYPE_3:
                // The generic "more" arrow and text of this shared section layout are hidden; this
                // section uses its own tv_more_project_desc link instead.
                helper.setGone(R.id.iv_more, true);
                helper.setGone(R.id.tv_more, true);
                PublicWelfarePremotionBean.ArticleBean articleBean = item.article;
                helper.setText(R.id.tv_classify_type, MyApplication.getContext().getString(R.string.projectExplain));
                // Stored in the field before setupWebView runs, because setupWebView configures
                // whatever the field refers to; binding another description section replaces the
                // reference.
                bridgeWebView = helper.getView(R.id.bridge_web_views);

                // item.article must be non-null here and in the click handler below, since its URL
                // and fields are read directly.
                setupWebView(articleBean.articleUrl);

                helper.getView(R.id.tv_more_project_desc).setOnClickListener(v -> {
                    commonWealClickEvent(3,articleBean,"点击了项目说明");
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(articleBean.title);
                    shareModel.setUrl(articleBean.articleUrl);
                    shareModel.setPicture(articleBean.picture);
                    shareModel.setIntroduction(articleBean.introduction);
                    // Unlike the article opened from the love-report list, this page is opened
                    // with sharing turned off.
                    shareModel.setShare(false);
                    IntentUtil.startActivity(Webview2Activity.class, shareModel);
                });
                break;

            case TYPE_4:
                List<TimelineListBean> timelineList = item.timelineList;
                RecyclerView recycler_view = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter = new BaseQuickAdapter<TimelineListBean, BaseViewHolder>(R.layout.item_comomweal_type4_sub, timelineList) {
                    @Override
                    protected void convert(BaseViewHolder helper, TimelineListBean item) {
                        helper.setText(R.id.tv_title, item.title);
                        helper.setText(R.id.tv_content, item.content);
                        RecyclerView recycler_view_grandson = helper.getView(R.id.recycler_view_grandson);
                        // True means the entry has no pictures; the picture grid is then hidden
                        // and left unbound.
                        boolean emptyVisible = item.pictureList == null || item.pictureList.size() == 0;
                        helper.setGone(R.id.recycler_view_grandson, emptyVisible);
                        if (!emptyVisible) {
                            int position = helper.getAdapterPosition();
                            View lineView = helper.getView(R.id.line);
                            // Only the last timeline entry that has pictures gets the extra 30dp
                            // bottom margin on its connector line.
                            if (position == getData().size()-1){
                                ConstraintLayout.LayoutParams linelayoutParams = (ConstraintLayout.LayoutParams) lineView.getLayoutParams();
                                linelayoutParams.bottomMargin = SizeUtils.dp2px(30);
                            }
                            //展示图片
                            setRecyclerViewGrandson(recycler_view_grandson, item.pictureList);
                        }
                        // The date shown comes from the creation time, formatted as
                        // year-month-day.
                        helper.setText(R.id.tv_time, DataString.getYearMonthDay(item.getCreateTime()));
                    }
                };
                // A grid with one span lays the timeline out as a plain vertical list.
                recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 1));
                recycler_view.setItemAnimator(new DefaultItemAnimator());
                recycler_view.setAdapter(adapter);
                // Opens the full progress screen for the same bar bean, logging the click as
                // section 4.
                helper.getView(R.id.tv_more_progress).setOnClickListener(v -> {
                    commonWealClickEvent(4,null,"点击了项目进度");
                    IntentUtil.startActivitySerialable(ProjectProgressActivity.class, commonWealBarBean);
                });
                break;
            case TYPE_6_:
                List<AmbassadorListBean> ambassadorList = item.ambassadorList;
                helper.setText(R.id.tv_classify_type, MyApplication.getContext().getString(R.string.public_welfware_ambassador));
                // Opens the full ambassador list; here the event is logged after starting the
                // screen, with no item data.
                helper.getView(R.id.tv_more).setOnClickListener(v ->{
                    IntentUtil.startActivitySerialable(PublicWelfareAmbassadorActivity.class,commonWealBarBean);
                    commonWealClickEvent(5,null,"点击了公益大使");
                });
                RecyclerView rvRoot = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter5 = new BaseQuickAdapter<AmbassadorListBean, BaseViewHolder>(R.layout.item_commonweal_type5_sub, ambassadorList) {
                    @Override
                    protected void convert(BaseViewHolder helper, AmbassadorListBean item) {
                        int layoutPosition = helper.getLayoutPosition();
                        // Captured at bind time and used as the start index in the image viewer,
                        // so a move without a rebind opens the viewer on the image that was bound
                        // there.
                        int position = helper.getAdapterPosition();
                        ImageView iv_sub = helper.getView(R.id.iv_sub);
                        iv_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonWealClickEvent(5,item,"点击了公益大使");
                                List<AmbassadorListBean> data = getData();
                                // The viewer gets every ambassador's poster in list order, and the
                                // captured position picks which one shows first; for three
                                // ambassadors, tapping the second opens poster index 1 of three.
                                BigImageModel bigImageModel = new BigImageModel(position);
                                bigImageModel.title = "公益大使分享";
                                bigImageModel.eventId = "click_ambassador";
                                // The ambassador name rides along in the model's map together with
                                // the event id for the viewer.
                                HashMap hashMap = new HashMap<>();
                                hashMap.put("ambassador", item.lecturerName);
                                bigImageModel.map = hashMap;
                                for (int i = 0; i < data.size(); i++) {
                                    bigImageModel.addImage(data.get(i).poster);
                                }
                                IntentUtil.startActivitySerialable(ViewBigImageActivity.class, bigImageModel);
                            }
                        });
                        GlideUtil.glideCircle(iv_sub, item.ambassadorPicture, R.drawable.icon_90_to_113, 5);
                        helper.setText(R.id.tv_sub, item.lecturerName);
                    }
                };
                // Ambassadors scroll horizontally in a single row.
                rvRoot.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                rvRoot.setItemAnimator(new DefaultItemAnimator());
                rvRoot.setHasFixedSize(true);
                rvRoot.setAdapter(adapter5);
                break;
            case TYPE_8_:
                List<ArticleListBean> articleList = item.articleList;
                helper.setText(R.id.tv_classify_type, MyApplication.getContext().getString(R.string.love_report));
                // The article list screen is opened with only the bar bean's id.
                helper.getView(R.id.tv_more).setOnClickListener(v ->{
                    commonWealClickEvent(6,null,"点击了爱心报到更多");
                    IntentUtil.startActivity(CommonwealArticleActivity.class, commonWealBarBean.id);
                });
                RecyclerView recycler_view_type6 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter<ArticleListBean, BaseViewHolder> adapter6 = new BaseQuickAdapter<ArticleListBean, BaseViewHolder>(R.layout.item_commonweal_type6_sub, articleList) {
                    @Override
                    protected void convert(BaseViewHolder helper, final ArticleListBean item) {
                        int layoutPosition = helper.getLayoutPosition();
                        ImageView roundImageView = helper.getView(R.id.iv_sub);
                        GlideUtil.glideCircle(roundImageView, item.picture, R.drawable.icon_1_to_1, 5);
                        helper.setText(R.id.tv_title, item.title);
                        Timber.e("时间:》》》》》》》》》》》》》》"+item.updateTime);
                        // The date shown is the creation time, even though the log line above
                        // prints updateTime.
                        helper.setText(R.id.tv_time, DataString.getYearMonthDay(item.getCreateTime()));
                    }
                };
                adapter6.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The click position indexes articleList directly; it is the same list
                        // given to adapter6, so positions match.
                        ArticleListBean articleBeanCenter = articleList.get(position);
                        // The outer section bean is passed, not the tapped article, so none of
                        // commonWealClickEvent's type checks match and only location and eventName
                        // are sent.
                        commonWealClickEvent(6,item,"点击了爱心报到");
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(articleBeanCenter.title);
                        shareModel.setUrl(articleBeanCenter.articleUrl);
                        shareModel.setPicture(articleBeanCenter.picture);
                        shareModel.setIntroduction(articleBeanCenter.introduction);
                        IntentUtil.startActivity(Webview2Activity.class, shareModel);
                    }
                });
                RecyclerviewHelpterUtil.oneItemSpace(recycler_view_type6,5);
                recycler_view_type6.setAdapter(adapter6);
                break;
            case TYPE_7_:
                // Albums are shown as a horizontal row of cover images with titles.
                List<PublicWelfarePremotionBean.AlbumListBean> albumList = item.albumList;
                helper.setText(R.id.tv_classify_type, MyApplication.getContext().getString(R.string.public_welfware_album));
                helper.getView(R.id.tv_more).setOnClickListener(v ->{
                    commonWealClickEvent(9,null,"点击了公益相册更多");
                    IntentUtil.startActivitySerialable(CommonwealAlbumActivity.class,commonWealBarBean);
                });
                RecyclerView rvRoot7 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter7 = new BaseQuickAdapter<PublicWelfarePremotionBean.AlbumListBean, BaseViewHolder>(R.layout.item_commonweal_type7_sub, albumList) {
                    @Override
                    protected void convert(BaseViewHolder helper, PublicWelfarePremotionBean.AlbumListBean item) {
                        int layoutPosition = helper.getLayoutPosition();
                        ImageView iv_sub = helper.getView(R.id.iv_sub);
                        iv_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonWealClickEvent(9,item,"点击了公益相册");
                                // The album screen is opened with the album's id and title only.
                                IntentUtil.startActivity(AlbumDetailActivity.class, item.id, item.title);
                            }
                        });
                        GlideUtil.glideCircle(iv_sub, item.picture, R.drawable.icon_16_to_9, 5);
                        helper.setText(R.id.tv_sub, item.title);
                    }
                };
                rvRoot7.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                rvRoot7.setItemAnimator(new DefaultItemAnimator());
                rvRoot7.setHasFixedSize(true);
                rvRoot7.setAdapter(adapter7);
                break;
            case TYPE_5_:
                // Slogan and logo come from the config; the walk_with_love drawable is used as the
                // placeholder or fallback for the logo.
                helper.setText(R.id.tv_walk_with_love, commonWealBeanModel.slogan);
                ImageView iv= helper.getView(R.id.iv);
                GlideUtil.glide(iv, commonWealBeanModel.logo, R.drawable.walk_with_love);

                // Up to three donation options are collected in order, each only when both its
                // method name and URL are non-empty; if option 2 has a name but no URL, the list
                // holds options 1 and 3.
                List<DonateModel> donateModelList = new ArrayList<>();
                if (StringUtils.isNotEmpty(commonWealBeanModel.donateMethod1) && StringUtils.isNotEmpty(commonWealBeanModel.donateUrl1))
                    donateModelList.add(new DonateModel(commonWealBeanModel.donateMethod1, commonWealBeanModel.donateUrl1));
                if (StringUtils.isNotEmpty(commonWealBeanModel.donateMethod2) && StringUtils.isNotEmpty(commonWealBeanModel.donateUrl2))
                    donateModelList.add(new DonateModel(commonWealBeanModel.donateMethod2, commonWealBeanModel.donateUrl2));
                if (StringUtils.isNotEmpty(commonWealBeanModel.donateMethod3) && StringUtils.isNotEmpty(commonWealBeanModel.donateUrl3))
                    donateModelList.add(new DonateModel(commonWealBeanModel.donateMethod3, commonWealBeanModel.donateUrl3));
                RecyclerView recyclerview8 = helper.getView(R.id.recyclerview);
                BaseQuickAdapter<DonateModel, BaseViewHolder> adapter8 = new BaseQuickAdapter<DonateModel, BaseViewHolder>(R.layout.item_commonweal_type5__sub, donateModelList) {
                    @Override
                    protected void convert(BaseViewHolder helper, DonateModel item) {
                        int layoutPosition = helper.getLayoutPosition();
                        TextView iv_sub = helper.getView(R.id.tv_sub);
                        iv_sub.setText(item.donateMethod);
                        iv_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonWealClickEvent(8,item,"点击了捐款按钮");
                                // Donation links open in an external browser rather than the
                                // in-app web activity.
                                DataUtil.toBrower(item.donateUrl);
                            }
                        });
                        // Colours alternate by position: positions 0 and 2 use donate1_color and
                        // position 1 uses donate2_color.
                        if (layoutPosition%2==0){
                            iv_sub.setBackgroundColor(CommonUtils.getColor(R.color.donate1_color));
                        }else {
                            iv_sub.setBackgroundColor(CommonUtils.getColor(R.color.donate2_color));
                        }
                    }
                };
                // With one option, its span is 2, so the single button fills the whole two-column
                // row.
                if (donateModelList.size()==1){
                    adapter8.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                            return position==0?2:1;
                        }
                    });
                }

                // Two columns, so two or three options fill one or two rows.
                recyclerview8.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false));
                recyclerview8.setItemAnimator(new DefaultItemAnimator());
                recyclerview8.setHasFixedSize(true);
                recyclerview8.setAdapter(adapter8);

                // Removes the decoration added by an earlier bind of this holder, so offsets are
                // not stacked on each rebind.
                int itemDecorationCount8 = recyclerview8.getItemDecorationCount();
                for (int i = 0;i<itemDecorationCount8;i++){
                    recyclerview8.removeItemDecorationAt(i);
                }
                // With one option no offsets are added; otherwise the left column gets 7.5dp on
                // its right and the right column 7.5dp on its left, giving a 15dp gap between
                // buttons.
                recyclerview8.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanSizeLookup = layoutParams.getSpanSize();
                        int spanIndex = layoutParams.getSpanIndex();
                        if (donateModelList.size()==1)
                            return;
                        if(spanIndex == 0) {
                            outRect.right = SizeUtils.dp2px(7.5f);
                        }else if (spanIndex ==1){
                            outRect.left = SizeUtils.dp2px(7.5f);
                        }
                    }
                });
                break;
            //视频播放频道
            case TYPE_10:
                // The "more" link reads the first video's columnId, so this section needs a
                // non-empty video list.
                List<VideoModule.RecordsBean> videoList = item.videoList;
                // setGone with false makes the "more" text and arrow visible in this section.
                helper.setGone(R.id.tv_more,false);
                helper.setGone(R.id.iv_more,false);
                helper.setText(R.id.tv_classify_type,CommonUtils.getString(R.string.video));
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    commonWealClickEvent(10,null,"点击了公益视频更多");
                    IntentUtil.startActivity(VideoListDetailActivity.class, videoList.get(0).columnId);
                });
                RecyclerView recycler_view8_= helper.getView(R.id.recycler_view);
                BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder> adapter10_ = new BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder>( R.layout.item_home_type5_sub,videoList) {
                    @Override
                    protected void convert(BaseViewHolder helper, final VideoModule.RecordsBean item) {

                        int layoutPosition = helper.getLayoutPosition();
                        ImageView iv_sub = helper.getView(R.id.iv_sub);

                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_sub.getLayoutParams();
                        int width = 0;
                        // The first video is full width and the others share a row. On a
                        // 360px-wide screen at density 1, the first is 330px wide and 185px tall
                        // (330*9/16, truncated), and the others are 160px wide and 90px tall.
                        if (layoutPosition == 0) {
                            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
                        } else {
                            width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 2;
                        }
                        params.height = width * 9 / 16;
                        iv_sub.setLayoutParams(params);

                        // Loaded through the application context, so the request is not tied to
                        // the hosting activity's lifecycle.
                        Glide.with(MyApplication.getContext()).load(item.picture).placeholder(R.drawable.icon_330_to_185).error(R.drawable.icon_330_to_185).into(iv_sub);
                        helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                            // Only lhd, picture, title and id are copied into the detail record
                            // before it is handed to setShop.
                            VideoDetailMoudle.RecordsBean recordsBean = new VideoDetailMoudle.RecordsBean();
                            recordsBean.setLhd(item.lhd);
                            recordsBean.setPicture(item.picture);
                            recordsBean.setTitle(item.title);
                            recordsBean.setId(item.id);
                            setShop(recordsBean);
                        });
                        helper.setText(R.id.tv_sub, item.title);
                    }
                };
                // Position 0 spans both columns, matching the full-width thumbnail size computed
                // above.
                adapter10_.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                        return position==0?2:1;
                    }
                });
                recycler_view8_.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2, LinearLayoutManager.VERTICAL, false));
                recycler_view8_.setItemAnimator(new DefaultItemAnimator());
                recycler_view8_.setHasFixedSize(true);
                // Removes the decoration from an earlier bind before adding a new one, so the 10dp
                // offsets are not stacked.
                int itemDecorationCount_ = recycler_view8_.getItemDecorationCount();
                for (int i = 0;i<itemDecorationCount_;i++){
                    recycler_view8_.removeItemDecorationAt(i);
                }
                // Every cell gets 10dp below it and 10dp on its right, whichever column it is in.
                recycler_view8_.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanSizeLookup = layoutParams.getSpanSize();
                        int spanIndex = layoutParams.getSpanIndex();
                        outRect.bottom = SizeUtils.dp2px(10);
                        if(spanIndex == 0) {
                            outRect.right = SizeUtils.dp2px(10);
                        }else if (spanIndex ==1){
                            outRect.right = SizeUtils.dp2px(10);
                        }
                    }
                });
                recycler_view8_.setAdapter(adapter10_);
                break;

            default:
                // Reached by any item type with no case above, including TYPE_9 (7); the view is
                // left as inflated.
                Timber.e("出错了");
                break;
        }
    }

    /**
     * Tags the record with a source, sends a playvideo analytics event built from it, then opens
     * the video screen. A logged-in user gets the shop value for their area; anyone else gets 1.
     */
    private void setShop(VideoDetailMoudle.RecordsBean item) {
        item.setSource("公益视频");
        Map map = new HashMap();
        // Gson parses the record's toString() text into the event map, so this relies on that text
        // being a JSON object.
        map.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
        UmengUtil.onEventObject("palyvideo", map);
        if (PreferenceConfig.isLogin()){
            LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
            // Needs a stored login response whose areaId is a numeric string; Integer.valueOf
            // throws NumberFormatException otherwise.
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, item, DataUtil.getShop(Integer.valueOf(loginResponse.appUser.areaId)));
        }else {
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, item,1);
        }
    }

    /**
     * Creates one new ImageView per slide without recycling. instantiateItem returns the view
     * itself, so isViewFromObject can compare by identity.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        private List<PublicWelfarePremotionBean.SlideShowListBean> data;

        public BannerPagerAdapter(List<PublicWelfarePremotionBean.SlideShowListBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // The page count is the slide count; an empty list gives a pager with no pages.
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PublicWelfarePremotionBean.SlideShowListBean item = data.get(position);
            String imgUrl = item.picture;
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches each slide to fill the pager, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(MyApplication.getContext()).load(imgUrl).into(imageView);
            imageView.setOnClickListener(v -> {
                // Logs section 1 with the slide's JSON fields before dealClickAction decides where
                // to go.
                commonWealClickEvent(1,item," 点击了banner图地址url");
                dealClickAction(item);
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages leave the container when the pager drops them, and instantiateItem builds them
            // again on return.
            container.removeView((View) object);
        }

    }

    /**
     * Ticks every 8 seconds, timed on the io scheduler and delivered on the main thread because it
     * moves the ViewPager and changes the message adapter. With 3 slides the pages go 0, 1, 2, 0.
     * With no slides the size minus one is -1, so every tick sets item 0.
     */
    private void initTimer(final ViewPager vpHome, final List<PublicWelfarePremotionBean.SlideShowListBean> imageTitleUrlArr, final RvAdapterMessage rvAdapterMessage) {
        // Disposes the previous timer first, so only one timer drives the banner at any time.
        clearSubscription();
        disposable = Observable.interval(8, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int cur = vpHome.getCurrentItem();
                        if (cur < imageTitleUrlArr.size() - 1) {
                            vpHome.setCurrentItem(cur + 1);
                        } else {
                            vpHome.setCurrentItem(0);
                        }
                        // The message strip advances on the same 8-second beat as the banner.
                        if (rvAdapterMessage != null) {
                            rvAdapterMessage.updateList();
                        }
                    }
                });
        addSubscription(disposable);
    }

    /**
     * clear() disposes every contained subscription, and nulling the container lets the next
     * addSubscription start a fresh one.
     */
    private void clearSubscription() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    /**
     * Creates the container on first use, so subscriptions added after clearSubscription land in a
     * new container.
     */
    public void addSubscription(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Configures the field's WebView with JavaScript on, file access off and zoom on, then loads
     * the article URL. It also turns on mixed-content compatibility from Lollipop (API 21) on,
     * consumes long presses and installs a bridge handler that ignores page messages. The cache is
     * cleared before every load, so each bind fetches the page again.
     */
    private void setupWebView(String articleUrl) {
        WebSettings settings1 = bridgeWebView.getSettings();
        settings1.setJavaScriptEnabled(true);
        settings1.setAllowFileAccess(false);
        settings1.setJavaScriptCanOpenWindowsAutomatically(true);
        settings1.setPluginState(WebSettings.PluginState.ON);
        settings1.setAllowFileAccess(false);
        settings1.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings1.setUseWideViewPort(true);
        settings1.setLoadWithOverviewMode(true);
        settings1.setSupportZoom(true);

        //在5.0开启混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings1.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        bridgeWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's default long-press
                // behaviour does not run.
                return true;
            }
        });
        // Page messages that reach the default handler are dropped and their callback is never
        // called.
        bridgeWebView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
            }
        });
        bridgeWebView.send("luck one");
        // clearCache(true) also deletes disk files, so the article is downloaded afresh on each
        // bind.
        bridgeWebView.clearCache(true);
        bridgeWebView.loadUrl(articleUrl);
    }


    /**
     * Fills a timeline entry's picture grid with thumbnails; tapping one opens the full image
     * viewer on all of the entry's pictures.
     */
    private void setRecyclerViewGrandson(RecyclerView recyclerView, final List<String> picArr) {
        BaseQuickAdapter adapterCenter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comcomweal_type4_grandson, picArr) {
            @Override
            protected void convert(final BaseViewHolder helper, final String picturePath) {
                ImageView ivRoot = helper.getView(R.id.iv_sub);
                // Each thumbnail loads picturePath with "/commonweal_thumb" appended, while the
                // viewer below receives the plain paths.
                GlideUtil.glideCenterCrop(ivRoot, picturePath+"/commonweal_thumb", R.drawable.icon_1_to_1);
                ivRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonWealClickEvent(4,null,"点击了项目进度");
                        // Uses the adapter position at tap time as the viewer's start index; for
                        // four pictures, tapping the third starts at index 2.
                        BigImageModel images = new BigImageModel(helper.getAdapterPosition());
                        for (int i = 0;i<picArr.size();i++){
                            images.addImage(picArr.get(i));
                        }
                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class,images);
                    }
                });
            }
        };
        RecyclerviewHelpterUtil.threeItemSpace(recyclerView, 0, 5);
        recyclerView.setAdapter(adapterCenter);
    }

    /**
     * Pairs a donation button label with the URL it opens; instances are built only in the
     * donation section.
     */
    public static class DonateModel{
        public String donateMethod;
        public String donateUrl;

        public DonateModel(String donateMethod, String donateUrl) {
            this.donateMethod = donateMethod;
            this.donateUrl = donateUrl;
        }

        @Override
        public String toString() {
            // Produces single-quoted JSON-like text that commonWealClickEvent parses with Gson;
            // for method "Card" and url "u" it gives {donateMethod='Card', donateUrl='u'}.
            return "{" +
                    "donateMethod='" + donateMethod + '\'' +
                    ", donateUrl='" + donateUrl + '\'' +
                    '}';
        }
    }


    //公益页面的东西的点击事件
    public static void commonWealClickEvent(int itemViewType,Object object, String eventName) {
        // Builds the event map from a location derived from the section number and an optional
        // event name, then adds fields from the clicked object. Section 5 goes to the
        // click_ambassador event; every other number goes to commonweal_click_event. For example,
        // a project click (2) sends location, eventName, project and orgUrl.
        Map map1 = new HashMap();
        // The number passed is the caller's section number, not always the adapter view type; for
        // example, album clicks pass 9 and donation clicks pass 8.
        map1.put("location",UmengUtil.getLocationCommomweal(itemViewType));
        // An empty or null event name is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(eventName))
          map1.put("eventName",eventName);
        // With a null object, only location and the optional eventName are sent.
        if (object!=null){
            if (object instanceof PublicWelfarePremotionBean.SlideShowListBean) {
                PublicWelfarePremotionBean.SlideShowListBean item = (PublicWelfarePremotionBean.SlideShowListBean) object;
                // Relies on the slide's toString() returning JSON that Gson can read into a Map;
                // its keys are merged over the ones already added.
                map1.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
            }
            else if (object instanceof CommonwealConfigBean){
                CommonwealConfigBean item = (CommonwealConfigBean) object;
                // For the config only two fields are sent, not its whole content.
                map1.put("project",item.project);
                map1.put("orgUrl",item.orgUrl);
            }
            else if (object instanceof PublicWelfarePremotionBean.ArticleBean){
                PublicWelfarePremotionBean.ArticleBean item = (PublicWelfarePremotionBean.ArticleBean) object;
                map1.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
            }else if (object instanceof AmbassadorListBean){
                AmbassadorListBean item = (AmbassadorListBean) object;
                map1.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
            }else if (object instanceof ArticleListBean){
                ArticleListBean item = (ArticleListBean) object;
                map1.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
            }
            else if (object instanceof DonateModel){
                DonateModel item = (DonateModel) object;
                map1.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
            }
            else if (object instanceof DonateModel){
                PublicWelfarePremotionBean.AlbumListBean item = (PublicWelfarePremotionBean.AlbumListBean) object;
                map1.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
            }
        }
        // Ambassador clicks, from both the poster and the "more" link, are reported under their
        // own event id.
        if (itemViewType==5){
            UmengUtil.onEventObject("click_ambassador", map1);
        }else {
            UmengUtil.onEventObject("commonweal_click_event", map1);
        }

    }

    /**
     * Copies the slide's target fields into a ClickActionModule and lets ClickActionCacheUtil do
     * the navigation. A true first flag finishes the host, which must then be a BaseActivity or
     * the cast throws ClassCastException. A false second flag posts UpdateData on the default
     * EventBus.
     */
    private void dealClickAction(PublicWelfarePremotionBean.SlideShowListBean item) {
        ClickActionModule cam = new ClickActionModule(item.clickAction, item.meetingId);
        cam.url = item.url;
        cam.title = item.title;
        cam.picture = item.picture;
        cam.introduction = item.content;
        cam.context = getContext();
        cam.videoId = item.videoId;
        boolean[] booleen = ClickActionCacheUtil.dealClickAction(cam);
        if (booleen[0])
            ((BaseActivity) getContext()).finish();
        if (!booleen[1])
            EventBus.getDefault().post(new UpdateData());
    }


    /**
     * Stops the banner timer and destroys the stored WebView; after this the field is null until
     * another description section is bound.
     */
    public void clear() {
        clearSubscription();
        if (bridgeWebView!=null){
            bridgeWebView.clearCache(true);
            // resumeTimers acts on the JavaScript timers of every WebView in the process, not just
            // this one.
            bridgeWebView.resumeTimers();
            bridgeWebView.destroy();
        }
        bridgeWebView = null;
    }
}
