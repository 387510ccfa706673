/*
 * Binds the multi-section meeting home list. Each MeetingModule row's view type selects one of
 * five layouts, and convert fills that row: a banner ViewPager with a scrolling message line, a
 * four-column button grid, an UltraViewPager carousel of quotes, an album grid and a video grid.
 * Image taps in each section first log an analytics event through meetingClickEvent, then start a
 * screen, most of them given the shared GetMeetingConfig. Binding the banner row starts a
 * ten-second RxJava interval that advances both the banner and the message TextSwitcher. That
 * subscription lives in a CompositeDisposable shared by initTimer, clearSubscription,
 * addSubscription and clear, and addMessageData feeds the message list that the banner row and the
 * timer read.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.LiveVideoActivity;
import com.quarovan.ida.activity.MessageListActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesHomeActivity;
import com.quarovan.ida.adapter.UltraPagerAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.video.MeetingVideoListActivity;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.quarovan.ida.ui.mainpager.fragment.HuaDaFragment;
import com.quarovan.ida.ui.meeting.activity.AlbumDetailActivity;
import com.quarovan.ida.ui.meeting.activity.AlbumListActivity;
import com.quarovan.ida.ui.meeting.activity.ConventionAgendaActivity;
import com.quarovan.ida.ui.meeting.activity.LecturerIntroduceActivity1;
import com.quarovan.ida.ui.meeting.activity.LecturerIntroduceNewActivity;
import com.quarovan.ida.ui.meeting.activity.MeetingConsultationActivity;
import com.quarovan.ida.ui.meeting.activity.MeetingConsultationNewActivity;
import com.quarovan.ida.ui.meeting.activity.WonderfulRecordActivity;
import com.quarovan.ida.ui.meeting.activity.WonderfulRecordNewActivity;
import com.quarovan.ida.ui.meeting.activity.album.AlbumListSeriesSummitNoYearActivity;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.activity.TicketPersonalTravelActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer;
import com.viewpagerindicator.CirclePageIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * A row's view type picks both the layout registered in the constructor and the branch taken in
 * convert, so adding a section needs both an addItemType call and a matching case.
 */
public class HuaDaListAdapter extends BaseMultiItemQuickAdapter<MeetingModule, BaseViewHolder> {

    public static final int Home_TYPE_1 = 1;//轮播图==bannar
    public static final int HUADA_TYPE_BOTTON = 7;//按钮==button
    public static final int HUADA_TYPE_RECORD = 2;//精彩语录
    public static final int HUADA_TYPE_WONDERFUL_MOMENT = 9;
    public static final int HUADA_TYPE_VIDEO_LIST = 10;//视频专区==VIDEO
    /**
     * Read once when the adapter is created, so the banner height keeps using this width even if
     * the screen width changes later.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();
    /**
     * Null until addMessageData is called. The banner bind and the timer callback both read it on
     * the main thread.
     */
    private List<MessageModule> messageModuleArr;
    /**
     * The most recent interval subscription, also held in mCompositeDisposable so that
     * clearSubscription can cancel it.
     */
    private Disposable disposable;
    /**
     * Position in messageModuleArr of the message on screen. The timer advances it, and it wraps
     * to 0 at the end of the list.
     */
    private int index = 0;
    /**
     * Created lazily by addSubscription and reset to null by clearSubscription, so each initTimer
     * call fills a fresh container.
     */
    private CompositeDisposable mCompositeDisposable;
    private HuaDaFragment huaDaFragment;

    /**
     * One config object shared by every click handler. Button taps write its source field, and the
     * object itself is passed to the started screens.
     */
    private GetMeetingConfig getMeetingConfig;

    /**
     * Registers one layout resource per view type. A MeetingModule whose type is not registered
     * here lands in the default branch of convert, which only logs.
     */
    public HuaDaListAdapter(List<MeetingModule> data, GetMeetingConfig getMeetingConfig, HuaDaFragment huaDaFragment) {
        super(data);
        addItemType(Home_TYPE_1, R.layout.head_banner);
        addItemType(HUADA_TYPE_BOTTON, R.layout.item_huada_button);
        addItemType(HUADA_TYPE_RECORD, R.layout.item_huada_record);
        addItemType(HUADA_TYPE_WONDERFUL_MOMENT, R.layout.item_huada_wonderful_moment);
        addItemType(HUADA_TYPE_VIDEO_LIST, R.layout.item_home_type5);
        this.getMeetingConfig = getMeetingConfig;
        this.huaDaFragment = huaDaFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingModule item) {
        // The branch is chosen from the holder's view type, which matches the layout inflated for
        // it, rather than read from the item directly.
        switch (helper.getItemViewType()) {

            case Home_TYPE_1:
                // A null picture list throws at data.size() below. An empty list gives a banner
                // with no pages, and the indicator is hidden.
                final List<MeetingModule.DivisionPictureEntity> data = item.divisionPicture;
                ViewPager viewPager = helper.getView(R.id.vp_home);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                // Integer arithmetic gives the banner a 7:3 aspect. For example, a 1080-pixel-wide
                // screen gives 1080 * 3 / 7 = 462 pixels.
                layoutParams.height = screenWidth * 3 / 7;
                viewPager.setLayoutParams(layoutParams);
                CirclePageIndicator indicator = helper.getView(R.id.indicator_home);
                // The dot indicator is shown only when there are at least two pictures to page
                // between.
                helper.setGone(R.id.indicator_home, data.size() <= 1);
                indicator.setFillColor(MyApplication.getContext().getResources().getColor(R.color.nav_red));
                viewPager.setAdapter(new BannerPagerAdapter(data));
                indicator.setViewPager(viewPager);
                // The message bar is hidden when the list is null or empty, so addMessageData with
                // an empty list hides it on the next rebind.
                helper.setGone(R.id.rl_message, !(messageModuleArr != null && messageModuleArr.size() != 0));
                helper.getView(R.id.rl_message).setOnClickListener(v -> {
                    IntentUtil.startActivity(MessageListActivity.class, getMeetingConfig.divisionId);
                });
                TextSwitcher textSwitcher = helper.getView(R.id.textswitch_message);
                // ViewSwitcher accepts only two children, and setFactory adds two new views each
                // time. Without this removal, a second bind of the same holder would add a third
                // child and throw.
                textSwitcher.removeAllViews();
                textSwitcher.setFactory(mFactory);
                textSwitcher.setInAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.in_animation));
                textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.out_animation));
                // Called on every bind of this row. initTimer cancels the previous interval first,
                // so a rebind restarts the ten-second cycle instead of running two timers.
                initTimer(viewPager, data, textSwitcher);
                if (messageModuleArr != null && messageModuleArr.size() > 0) {
                    // The current index is kept across rebinds, so a refreshed banner resumes at
                    // the same message rather than at the first one. An index past the end of a
                    // shorter list starts again at the first message.
                    if (index >= messageModuleArr.size()) {
                        index = 0;
                    }
                    textSwitcher.setText(messageModuleArr.get(index).title);
                }
                break;
            case HUADA_TYPE_BOTTON:
                List<MeetingModule.DivisionButtonVoEntity> recommendMeeting_module_12_category = item.divisionButtonVo;
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // A fresh nested adapter is built on each bind, so the button list shown always
                // matches the item's current divisionButtonVo.
                BaseQuickAdapter adapter12 = new BaseQuickAdapter<MeetingModule.DivisionButtonVoEntity, BaseViewHolder>(R.layout.item_huada_button_sub, recommendMeeting_module_12_category) {
                    @Override
                    protected void convert(BaseViewHolder helper, MeetingModule.DivisionButtonVoEntity item) {
                        ImageView view = helper.getView(R.id.iv_sub);
                        Glide.with(MyApplication.getContext()).load(item.picture).placeholder(R.drawable.icon_1_to_1).error(R.drawable.icon_1_to_1).into(view);
                        helper.setText(R.id.tv_sub, item.title);
                        // The "new" badge is only made invisible, not gone, so it still keeps its
                        // space in the layout.
                        helper.setVisible(R.id.iv_new, item.hotType == 1 ? true : false);
                        //点击事件
                        helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                            // On each button tap, the config is first saved under MEETING_CONFIG
                            // and the analytics event is sent, and only then is the button routed.
                            Hawk.put(Constants.MEETING_CONFIG, getMeetingConfig);
                            meetingClickEvent(UmengUtil.MEETING_LOCATION_2, item);
                            // The tapped button's title is written into the shared config before
                            // the screen starts. It stays there until another button tap
                            // overwrites it.
                            getMeetingConfig.source = item.title;
                            // Button types 1, 2, 10, 14 and 15 all open the button's url in a web
                            // view. Other known types open fixed screens, and unknown types log
                            // and post UpdateData.
                            switch (item.buttonType) {
                                case 1:
                                    startWebview(item);
                                    break;
                                case 2:
                                    startWebview(item);
                                    break;
                                case 3:
                                    // A non-null list in the config selects the series album
                                    // screen, which is the same rule the "more" link of the album
                                    // section uses.
                                    if (getMeetingConfig.list != null) {
                                        IntentUtil.startActivity(AlbumListSeriesSummitNoYearActivity.class, getMeetingConfig);
                                    } else {
                                        IntentUtil.startActivity(AlbumListActivity.class, getMeetingConfig);
                                    }
                                    break;
                                case 4:
                                    //精彩回顾
                                    IntentUtil.startActivity(WonderfulRecordNewActivity.class, getMeetingConfig);
                                    break;
                                case 5:
                                    //会议日程
                                    IntentUtil.startActivity(ConventionAgendaActivity.class);
                                    break;
                                case 6:
                                    //讲者介绍
                                    if (getMeetingConfig.list == null) {
                                        IntentUtil.startActivity(LecturerIntroduceActivity1.class, getMeetingConfig);
                                    } else {
                                        IntentUtil.startActivity(LecturerIntroduceNewActivity.class, getMeetingConfig);
                                    }
                                    break;
                                case 7:
                                    //选课指南
                                    IntentUtil.startActivity(CourseSelectionInstructionNewActivity.class, getMeetingConfig.divisionId);
                                    break;
                                case 8:
                                    //现场直播
                                    PreferenceConfig.setLive(true);
                                    IntentUtil.startActivity(LiveVideoActivity.class, getMeetingConfig);
                                    break;
                                case 9:
                                    //项目磋商
                                    if (getMeetingConfig.list == null) {
                                        IntentUtil.startActivity(MeetingConsultationActivity.class, getMeetingConfig);
                                    } else {
                                        IntentUtil.startActivity(MeetingConsultationNewActivity.class, getMeetingConfig);
                                    }
                                    break;
                                case 10:
                                    startWebview(item);
                                    break;
                                case 11:
                                    //我的门票
                                    MyTicketModel ticket = new MyTicketModel();
                                    ticket.setMeetingId(getMeetingConfig.divisionId);
                                    IntentUtil.startActivitySerialable(TicketDetailActivity.class, ticket);
                                    break;
                                case 12:
                                    //会员专区
                                    if (getMeetingConfig.divisionId == 1L
                                            || getMeetingConfig.divisionId == 2L
                                            || getMeetingConfig.divisionId == 3L
                                            || getMeetingConfig.divisionId == 5L
                                    ) {
                                        if (PreferenceConfig.isLogin()) {
                                            IntentUtil.startActivity(MembersAreaAct.class, getMeetingConfig.divisionId);
                                        } else {
                                            EventBus.getDefault().post(new TokenError());
                                        }
                                    } else {
                                        EventBus.getDefault().post(new UpdateData());
                                    }
                                    break;
                                case 13:
                                    IntentUtil.startActivity(WordUniversitiesHomeActivity.class, getMeetingConfig);
                                    break;
                                case 14:
                                    startWebview(item);
                                    break;
                                case 15:
                                    startWebview(item);
                                    break;
                                case 16:
                                    //个人行程
                                    IntentUtil.startActivity(TicketPersonalTravelActivity.class, getMeetingConfig);
                                    break;
                                default:
                                    // Unknown button types are logged and then handled like an
                                    // unsupported feature by posting UpdateData.
                                    Timber.e("按钮错误");
                                    EventBus.getDefault().post(new UpdateData());
                                    break;
                            }
                        });
                    }
                };

                // A vertical grid with four columns, so every four buttons form one row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter12);
                break;
            case HUADA_TYPE_RECORD:
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    IntentUtil.startActivity(WonderfulRecordActivity.class, getMeetingConfig);
                });
                final List<MeetingModule.DivisionSharePicVoEntity> data11 = item.divisionSharePicVo;
                // The first quote is marked activated before any page change fires, so the opening
                // page shows the selected style. An empty list skips this, and a null list throws
                // at size().
                if (data11.size() >= 1) {
                    data11.get(0).isActivated = true;
                }
                helper.setText(R.id.tv_classify_type, MyApplication.getContext().getResources().getString(R.string.wonderful_sayings_title));

                UltraViewPager ultraViewPager = helper.getView(R.id.view_pager);
                ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
                // The click listener only sends the analytics event; any navigation is left to
                // UltraPagerAdapter.
                final UltraPagerAdapter adapter = new UltraPagerAdapter(data11);
                adapter.setOnClickListener(new UltraPagerAdapter.OnClickListener() {

                    @Override
                    public void onClick(MeetingModule.DivisionSharePicVoEntity sharePicVoEntity) {
                        meetingClickEvent(UmengUtil.MEETING_LOCATION_3, sharePicVoEntity);
                    }
                });

                ultraViewPager.setAdapter(adapter);

                // Each page takes 60% of the pager width, so parts of the neighbouring pages show
                // on both sides. The item ratio of 1.0 keeps each page square.
                ultraViewPager.setMultiScreen(0.6f);
                ultraViewPager.setItemRatio(1.0d);
                ultraViewPager.setRatio(0);

                // Pages are measured automatically but are capped at 265 dp of height.
                ultraViewPager.setMaxHeight(SizeUtils.dp2px(265));
                ultraViewPager.setAutoMeasureHeight(true);
                ultraViewPager.setPageTransformer(false, new UltraScaleTransformer());
                // 设置循环播放
                SparseIntArray time = new SparseIntArray(); // 创建一个集合来存放每一页的停留时间
                time.put(0, 5000); // 设置第一页停留5秒
                time.put(1, 1500); // 设置第二页停留1.5秒
                ultraViewPager.setAutoScroll(8000, time); // 开始自动轮播，并且设置好每页的停留时间

                ultraViewPager.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Only the page at the selected position is marked activated, and all
                        // other cached page views are cleared. The loop stops at the first
                        // position that has no cached view, so views after it keep their previous
                        // state.
                        for (int i = 0; i < data11.size(); i++) {
                            View selectView = adapter.getViewSparseArray().get(i);
                            if (selectView == null) {
                                return;
                            }
                            RelativeLayout rootLayout = selectView.findViewById(R.id.root_layout);
                            TextView tvWonderful = selectView.findViewById(R.id.tv_wonderful_record);
                            if (i == position) {
                                rootLayout.setActivated(true);
                                tvWonderful.setActivated(true);
                            } else {
                                rootLayout.setActivated(false);
                                tvWonderful.setActivated(false);
                            }
                        }
                    }


                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                break;
            case HUADA_TYPE_WONDERFUL_MOMENT:
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    // This uses the same rule as button type 3: when the config has a list, the
                    // series album screen opens, otherwise the plain album list.
                    if (getMeetingConfig.list != null) {
                        IntentUtil.startActivity(AlbumListSeriesSummitNoYearActivity.class, getMeetingConfig);
                    } else {
                        IntentUtil.startActivity(AlbumListActivity.class, getMeetingConfig);
                    }
                });
                // A null list throws inside the span lookup or the adapter. Each entity's
                // albumType decides both its size and its span.
                final List<MeetingModule.DivisionModuleDataVoEntity> data10 = item.divisionModuleDataVo;
                helper.setText(R.id.tv_classify_type, MyApplication.getContext().getResources().getString(R.string.wonderful_moment));
                RecyclerView recyclerView10 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter10 = new BaseQuickAdapter<MeetingModule.DivisionModuleDataVoEntity, BaseViewHolder>(R.layout.item_huada_wonderful_moment_sub, data10) {
                    @Override
                    protected void convert(BaseViewHolder helper, final MeetingModule.DivisionModuleDataVoEntity item) {
                        ImageView view = helper.getView(R.id.iv_sub);
                        TextView tv_title = helper.getView(R.id.tv_title);
                        RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();

                        // Albums of type 1 fill the row at a 330:185 aspect. On a 1080-pixel
                        // screen at density 3, 1080 - 90 = 990 wide and 990 * 185 / 330 = 555
                        // high. Other albums are squares of (1080 - 135) / 3 = 315, three to a
                        // row.
                        if (item.albumType == 1) {
                            ivLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
                            ivLayoutParams.height = ivLayoutParams.width * 185 / 330;
                            view.setLayoutParams(ivLayoutParams);
                            GlideUtil.glideCircleCenterCrop(view, item.picture, R.drawable.icon_330_to_185, 5);
                            // The title is hidden on wide albums. On square albums the title view
                            // is sized to cover the picture.
                            helper.setGone(R.id.tv_title, true);
                        } else {
                            int number = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3;
                            ivLayoutParams.width = number;
                            ivLayoutParams.height = number;
                            tvLayoutParams.width = number;
                            tvLayoutParams.height = number;
                            view.setLayoutParams(ivLayoutParams);
                            tv_title.setLayoutParams(tvLayoutParams);
                            GlideUtil.glideCircleCenterCrop(view, item.picture, R.drawable.icon_1_to_1, 5);
                        }
                        helper.setText(R.id.tv_title, item.title);
                        //点击事件
                        helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                meetingClickEvent(UmengUtil.MEETING_LOCATION_4, item);
                                // The order of the checks matters: a config list routes every
                                // album to the series screen, whatever its albumType. Only without
                                // a list does type 1 open the list and other types open the album
                                // itself by id and title.
                                if (getMeetingConfig.list != null) {
                                    IntentUtil.startActivity(AlbumListSeriesSummitNoYearActivity.class, getMeetingConfig);
                                } else if (item.albumType == 1) {
                                    IntentUtil.startActivity(AlbumListActivity.class, getMeetingConfig);
                                } else {
                                    IntentUtil.startActivity(AlbumDetailActivity.class, item.id, item.title);
                                }
                            }
                        });
                    }
                };
                // Type 1 albums span all three grid columns and others span one. This must agree
                // with the width chosen in convert, or the pictures will overflow or leave gaps.
                adapter10.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                        int spanSize;
                        MeetingModule.DivisionModuleDataVoEntity entity = data10.get(position);
                        if (entity.albumType == 1) {
                            spanSize = 3;
                        } else {
                            spanSize = 1;
                        }
                        return spanSize;
                    }
                });
                // Three columns, matching the one-third square width computed in convert.
                recyclerView10.setLayoutManager(new GridLayoutManager(getContext(), 3));
                recyclerView10.setItemAnimator(new DefaultItemAnimator());
                recyclerView10.setAdapter(adapter10);
                break;
            case HUADA_TYPE_VIDEO_LIST:
                final List<VideoModule.RecordsBean> data9 = item.videoList;

                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    IntentUtil.startActivitySerialable(MeetingVideoListActivity.class, getMeetingConfig);
                });
                helper.setText(R.id.tv_classify_type, getContext().getString(R.string.video));
                RecyclerView recyclerView9 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter9 = new BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder>(R.layout.item_home_type5_sub, data9) {
                    @Override
                    protected void convert(BaseViewHolder helper, VideoModule.RecordsBean item) {
                        // The layout position decides the size: position 0 is the full-width lead
                        // video, and all later videos are half width.
                        int adapterPosition = helper.getLayoutPosition();
                        ImageView iv_sub = helper.getView(R.id.iv_sub);
                        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) iv_sub.getLayoutParams();
                        // The height is 9/16 of the width. On a 1080-pixel screen at density 3,
                        // the lead is (1080 - 90) * 9 / 16 = 556, and the others are (1080 - 120)
                        // / 2 = 480, giving 480 * 9 / 16 = 270.
                        frameLayoutParams.height = (adapterPosition == 0 ? ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30) : (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 2) * 9 / 16;
                        iv_sub.setLayoutParams(frameLayoutParams);
                        Glide.with(MyApplication.getContext()).load(item.picture).placeholder(R.drawable.icon_330_to_185).error(R.drawable.icon_330_to_185).into(iv_sub);
                        //点击事件
                        helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                            meetingClickEvent(UmengUtil.MEETING_LOCATION_5, item);
                            // A tap copies the record's lhd, picture, title and id into a
                            // VideoDetailMoudle record and passes it to HomeListAdapter.setShop.
                            // This list itself starts no screen.
                            VideoDetailMoudle.RecordsBean shopRecord = new VideoDetailMoudle.RecordsBean();
                            shopRecord.setLhd(item.lhd);
                            shopRecord.setPicture(item.picture);
                            shopRecord.setTitle(item.title);
                            shopRecord.setId(item.id);
                            HomeListAdapter.setShop(shopRecord);
                        });
                        helper.setText(R.id.tv_sub, item.title);
                    }
                };
                adapter9.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                        int spanSize;
                        // The first video spans both columns, which matches the wider height given
                        // to position 0 in convert.
                        if (position == 0) {
                            spanSize = 2;
                        } else {
                            spanSize = 1;
                        }
                        return spanSize;
                    }
                });
                recyclerView9.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2, LinearLayoutManager.VERTICAL, false));
                recyclerView9.setItemAnimator(new DefaultItemAnimator());
                recyclerView9.setHasFixedSize(true);
                // Decorations left from earlier binds are removed before one is added, so
                // rebinding the same holder does not stack the offsets.
                int itemDecorationCount = recyclerView9.getItemDecorationCount();
                for (int i = 0; i < itemDecorationCount; i++) {
                    recyclerView9.removeItemDecorationAt(i);
                }
                recyclerView9.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanSize = layoutParams.getSpanSize();
                        int spanIndex = layoutParams.getSpanIndex();
                        // Every cell gets 10 dp below it. Both span indexes 0 and 1 set the same
                        // 10 dp on the right, so each cell in the two-column grid is inset on its
                        // right side.
                        outRect.bottom = SizeUtils.dp2px(10);
                        if (spanIndex == 0) {
                            outRect.right = SizeUtils.dp2px(10);
                        } else if (spanIndex == 1) {
                            outRect.right = SizeUtils.dp2px(10);
                        }
                    }
                });
                recyclerView9.setAdapter(adapter9);
                break;
            default:
                // Any type without a case here leaves the row unbound and is only logged.
                Timber.e("出错了getItemViewType:" + helper.getItemViewType());
                break;
        }
    }

    /**
     * 添加滚动消息
     */
    public void addMessageData(List<MessageModule> messageModuleArr) {
        // The reference is kept without copying. Rebinding position 0 runs the banner branch
        // again, which shows or hides the message bar and restarts the timer.
        this.messageModuleArr = messageModuleArr;
        // Nothing is rebound while the list is empty; the stored messages are used at the next
        // bind.
        if (getData().size() > 0) {
            notifyItemChanged(0);
        }
    }

    public void clear() {
        // Cancels the banner interval; nothing else held by the adapter is released.
        clearSubscription();
    }

    private void startWebview(MeetingModule.DivisionButtonVoEntity huadaButtonBean) {
        // The title and url come from the tapped button, while the share picture and introduction
        // come from the meeting config.
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(huadaButtonBean.title);
        shareModel.setUrl(huadaButtonBean.url);
        shareModel.setPicture(getMeetingConfig.picture);
        shareModel.setIntroduction(getMeetingConfig.meetingName);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }


    private void initTimer(ViewPager vpHome, List<MeetingModule.DivisionPictureEntity> data, TextSwitcher mSwitcher) {
        // Cancelling first keeps a single interval running, no matter how many times the banner
        // row has been bound.
        clearSubscription();
        // The first tick arrives ten seconds after subscribing, then one arrives every ten
        // seconds. Ticks are delivered on the main thread because the callback changes views.
        disposable = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   //获取当前的位置
                                   int currentItem = vpHome.getCurrentItem();
                                   // The banner wraps around: with three pictures, the tick
                                   // sequence is 0, 1, 2, 0. With an empty list, size - 1 is -1,
                                   // so every tick sets item 0.
                                   if (currentItem < data.size() - 1) {
                                       //从当前位置下一个
                                       vpHome.setCurrentItem(currentItem + 1);
                                   } else {
                                       //最后一张图回到初始位置
                                       vpHome.setCurrentItem(0);
                                   }

                                   // Messages rotate only when there are at least two. With three
                                   // messages, index goes 0, 1, 2 and back to 0.
                                   if (messageModuleArr != null && messageModuleArr.size() > 1) {
                                       index++;
                                       if (index == messageModuleArr.size()) {
                                           index = 0;
                                       }
                                       mSwitcher.setText(messageModuleArr.get(index).title);
                                   }
                               }
                           }, e -> {
                    // After this error handler runs, the interval has ended, so the banner stays
                    // still until the row is bound again.
                    Timber.e("执行时间:getMeetingConfig" + getMeetingConfig.divisionId + ":错误信息:" + e.getMessage());
                }
        );
        // Registering the subscription lets clearSubscription cancel it at the next bind or when
        // clear is called.
        addSubscription(disposable);
    }

    private void clearSubscription() {
        // clear() disposes every held subscription but leaves the container usable. Setting the
        // field to null makes addSubscription create a new container next time.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void addSubscription(Disposable disposable) {
        // Creates the container on first use, so callers may add subscriptions in any order after
        // a clear.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Builds one analytics map per tap. The location and the meeting id, name and title are
     * entered first, and then the clicked entity's fields are merged in.
     */
    public void meetingClickEvent(String location, Object clickedEntity) {
        HashMap<String, Object> paramsMap = new HashMap<>(); // 创建一个Map来保存所有属性
        paramsMap.put("location", location);
        paramsMap.put("meetingId", getMeetingConfig.divisionId);
        paramsMap.put("meetingName", getMeetingConfig.meetingName);
        paramsMap.put("abbreviate", getMeetingConfig.title);

        if (clickedEntity != null) {
            if (clickedEntity instanceof MeetingModule.DivisionPictureEntity) {
                MeetingModule.DivisionPictureEntity param = (MeetingModule.DivisionPictureEntity) clickedEntity;
                // The entity's toString output is parsed by Gson as a JSON object. Output that is
                // not valid JSON makes fromJson throw, and keys that share a name overwrite the
                // four base keys through putAll.
                paramsMap.putAll(JsonHelper.getGson().fromJson(param.toString(), Map.class));
            } else if (clickedEntity instanceof MeetingModule.DivisionButtonVoEntity) {
                MeetingModule.DivisionButtonVoEntity param = (MeetingModule.DivisionButtonVoEntity) clickedEntity;
                paramsMap.putAll(JsonHelper.getGson().fromJson(param.toString(), Map.class));
            } else if (clickedEntity instanceof MeetingModule.DivisionSharePicVoEntity) {
                MeetingModule.DivisionSharePicVoEntity param = (MeetingModule.DivisionSharePicVoEntity) clickedEntity;
                paramsMap.putAll(JsonHelper.getGson().fromJson(param.toString(), Map.class));
            } else if (clickedEntity instanceof MeetingModule.DivisionModuleDataVoEntity) {
                MeetingModule.DivisionModuleDataVoEntity param = (MeetingModule.DivisionModuleDataVoEntity) clickedEntity;
                paramsMap.putAll(JsonHelper.getGson().fromJson(param.toString(), Map.class));
            } else if (clickedEntity instanceof VideoModule.RecordsBean) {
                VideoModule.RecordsBean param = (VideoModule.RecordsBean) clickedEntity;
                paramsMap.putAll(JsonHelper.getGson().fromJson(param.toString(), Map.class));
            }
        }
        // Every tap sends the same event name, and the location value tells the sections apart.
        UmengUtil.onEventObject("meeting_click_event", paramsMap);
    }


    /**
     * banner适配器
     */
    class BannerPagerAdapter extends PagerAdapter {
        List<MeetingModule.DivisionPictureEntity> data;

        public BannerPagerAdapter(List<MeetingModule.DivisionPictureEntity> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final MeetingModule.DivisionPictureEntity divisionPictureEntity = data.get(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The picture is loaded with rounded corners of radius 5 and FIT_XY scaling, so it is
            // stretched to the 7:3 banner size.
            GlideUtil.glideCircle(imageView, data.get(position).picture, R.drawable.icon_home_type1, 5);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    meetingClickEvent(UmengUtil.MEETING_LOCATION_1, divisionPictureEntity);
                    // The banner's click action and its url, title, picture, introduction, video
                    // id and context are copied into one module and passed to
                    // ClickActionCacheUtil.
                    ClickActionModule clickActionModule = new ClickActionModule(divisionPictureEntity.clickAction, getMeetingConfig.divisionId);
                    clickActionModule.url = divisionPictureEntity.url;
                    clickActionModule.title = divisionPictureEntity.title;
                    clickActionModule.picture = divisionPictureEntity.picture;
                    clickActionModule.introduction = divisionPictureEntity.introduction;
                    clickActionModule.context = getContext();
                    clickActionModule.clickActionBaseModel = divisionPictureEntity;
                    clickActionModule.videoId = divisionPictureEntity.videoId;
                    boolean[] clicks = ClickActionCacheUtil.dealClickAction(clickActionModule);
                    // clicks[0] finishes the host. This cast assumes the adapter's context is a
                    // BaseActivity; any other context throws ClassCastException.
                    if (clicks[0]) {
                        ((BaseActivity) getContext()).finish();
                    }
                    // A false clicks[1] posts UpdateData, the same event that unknown button types
                    // post.
                    if (!clicks[1]) {
                        EventBus.getDefault().post(new UpdateData());
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the ImageView itself, which instantiateItem returns.
            return view == object;
        }
    }

    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.8f;

        /**
         * Pages inside [-1, 1] scale linearly from 0.8 at the edges to 1.0 in the centre. For
         * example, position 0.5 gives 0.8 + 0.2 * 0.5 = 0.9, and the page shifts by twice the
         * scale, in pixels, toward the centre. Pages further out stay at 0.8.
         */
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            } else if (position <= 1) {
                float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                if (position > 0) {
                    view.setTranslationX(-scaleFactor * 2);
                } else if (position < 0) {
                    view.setTranslationX(scaleFactor * 2);
                }
                view.setScaleY(scaleFactor);
            } else {
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
            }
        }
    }

    /**
     * ViewSwitcher切换器
     */
    private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.message_gray));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }
    };
}
