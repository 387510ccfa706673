/*
 * Binds the home screen's list of HomeModule rows to item layouts chosen by each row's view type.
 * The types are a rotating banner with a message ticker, icon grids, horizontal strips, single
 * promotion cards, a video grid, an audio and video list and an article list. convert picks the
 * layout branch and builds a nested adapter or fills views from the row's data list. Taps go
 * through homeClickEvent for analytics and then through dealClickAction, setShop, an activity
 * start or an EventBus post. A single 10-second RxJava timer, owned through mCompositeDisposable
 * and reset on every banner bind, pages the banner and steps through the message list that
 * addMessageData supplies.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.InsurancecInfotivity;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.activity.MessageListActivity;
import com.quarovan.ida.base.BaseCommonActiviy;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.HomeAudioModule;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.mainpager.activity.ArticleListActivity;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.PublicWelfarePromotionActivity;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class HomeListAdapter extends BaseMultiItemQuickAdapter<HomeModule, BaseViewHolder> {
    /**
     * View-type ids returned by HomeModule. The constructor maps them to layouts. 901 and 902
     * appear in this code only as analytics locations passed to homeClickEvent: 901 for the
     * message bar and 902 for the "more" links.
     */
    public static final int Home_TYPE_1 = 1;   //轮播
    public static final int Home_TYPE_2 = 2;  // 金刚
    public static final int Home_TYPE_3 = 3;
    public static final int Home_TYPE_5 = 5;  //公益推广
    public static final int Home_TYPE_6 = 6;
    public static final int Home_TYPE_7 = 7;
    public static final int Home_TYPE_9 = 9;
    public static final int Home_TYPE_10 = 10;
    public static final int Home_TYPE_11 = 11;  // 文章列表
    public static final int Home_TYPE_12 = 12;
    public static final int Home_TYPE_0 = 0;  //使用 item_home_type7
    public static final int Home_TYPE_8 = 8;

    public static final int Home_TYPE_901 = 901;
    public static final int Home_TYPE_902 = 902;
    /**
     * Read once when the adapter is built. Every size worked out from it keeps that value even if
     * the screen width changes later.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();

    /**
     * Messages shown in the banner's ticker. addMessageData sets this list; the banner binding and
     * the timer read it.
     */
    List<MessageModule> messageModuleArr;

    /**
     * Registers a layout per view type. Types 5 and 6 share item_home_type4, and 0 and 12 share
     * item_home_type7. Types 9 and 10 get no layout here.
     */
    public HomeListAdapter(List<HomeModule> data) {
        super(data);
        addItemType(Home_TYPE_1, R.layout.head_banner);
        addItemType(Home_TYPE_2, R.layout.item_home_type2);
        addItemType(Home_TYPE_3, R.layout.item_home_type3);
        addItemType(Home_TYPE_5, R.layout.item_home_type4);
        addItemType(Home_TYPE_6, R.layout.item_home_type4);
        addItemType(Home_TYPE_7, R.layout.item_home_type5);
        addItemType(Home_TYPE_8, R.layout.item_home_type6);
        addItemType(Home_TYPE_0, R.layout.item_home_type7);
        addItemType(Home_TYPE_11, R.layout.item_home_type11);
        addItemType(Home_TYPE_12, R.layout.item_home_type7);
    }

    /**
     * Replaces the ticker messages. The adapter keeps a reference to the list rather than a copy.
     */
    public void addMessageData(List<MessageModule> messageModuleArr){
        this.messageModuleArr = messageModuleArr;
        // An index past the end of a shorter list starts again at the first message.
        if (messageModuleArr != null && index >= messageModuleArr.size()) {
            index = 0;
        }
        // Rebinds the first row, so a banner there re-reads messageModuleArr. That rebind also
        // restarts the timer. Skipped when the adapter has no rows.
        if(getData().size()>0){
            notifyItemChanged(0);
        }
    }


    /**
     * 首页点击事件统计
     *
     * @param contentType
     */
    private void homeClickEvent(int contentType, HomeModule.DataListEntity dataListEntity) {
        Map map = new HashMap();
        map.put("location", UmengUtil.getLocation(contentType));
        if (dataListEntity != null) {
            String actionName = ClickActionCacheUtil.getEventName(dataListEntity.clickAction);
            if (!TextUtils.isEmpty(actionName)) {
                map.put("eventName", actionName);
            }
            Timber.e("dataListEntity2"+dataListEntity.toString());
            // Assumes DataListEntity.toString yields a JSON object; any other text makes Gson
            // throw here before the event is sent.
            map.putAll(JsonHelper.getGson().fromJson(dataListEntity.toString(), Map.class));
        }
        UmengUtil.onEventObject("home_click_event", map);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModule item) {
        List<HomeModule.DataListEntity> dataList = item.data;
        int contentType = item.contentType;
        switch (helper.getItemViewType()) {
            case Home_TYPE_0:
            case Home_TYPE_12:
                //四列图标
                RecyclerView recyclerView0 = helper.getView(R.id.recycler_view);
                // Nested adapter over the row's own data list. Each icon tap logs the row's
                // location, then runs the entity's click action.
                BaseQuickAdapter adapter0 = new BaseQuickAdapter<HomeModule.DataListEntity, BaseViewHolder>(R.layout.item_home_type7_sub, dataList) {

                    @Override
                    protected void convert(BaseViewHolder helper, HomeModule.DataListEntity item) {
                        GlideUtil.glide((ImageView) helper.getView(R.id.iv_home_type7_sub), item.picture, R.drawable.icon_1_to_1);
                        helper.setText(R.id.tv_home_type7_sub, item.title);
                        helper.getView(R.id.iv_home_type7_sub).setOnClickListener(v -> {
                            homeClickEvent(contentType,item);
                            dealClickAction(item);
                        });
                    }
                };
                // Four fixed columns. Eight entries, for example, fill two rows.
                recyclerView0.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
                recyclerView0.setItemAnimator(new DefaultItemAnimator());
                recyclerView0.setHasFixedSize(true);
                recyclerView0.setAdapter(adapter0);
                break;
            case 1:
                //banner轮播图
                ViewPager vpHome = helper.getView(R.id.vp_home);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpHome.getLayoutParams();
                // The height is 3/7 of the screen width, using integer division. For example, 1080
                // px gives 3240/7 = 462 px.
                layoutParams.height = screenWidth*3/7;        //按屏幕宽度计算高度
                vpHome.setLayoutParams(layoutParams);
                CirclePageIndicator indicatorHome = helper.getView(R.id.indicator_home);
                // With zero or one banner entries there is nothing to page through, so the dots
                // are hidden.
                helper.setGone(R.id.indicator_home, dataList.size()<=1);

                indicatorHome.setFillColor(MyApplication.getContext().getResources().getColor(R.color.nav_red));
                vpHome.setAdapter(new BannerPagerAdapter(dataList));
                indicatorHome.setViewPager(vpHome);
                // Shows the message bar only when at least one message is present.
                helper.setGone(R.id.rl_message, !(messageModuleArr != null && messageModuleArr.size() != 0));
                helper.getView(R.id.rl_message).setOnClickListener((v) -> {
                    IntentUtil.startActivity(MessageListActivity.class);
                    homeClickEvent(Home_TYPE_901,null);
                });

                TextSwitcher mSwitcher =helper.getView(R.id.textswitch_message);
                // A ViewSwitcher holds at most two children, and setFactory adds two through
                // makeView. Clearing the old pair first keeps a rebind of the same view from
                // throwing IllegalStateException.
                mSwitcher.removeAllViews();
                mSwitcher.setFactory(mFactory);

                mSwitcher.setInAnimation(AnimationUtils.loadAnimation(MyApplication.getContext(),R.anim.in_animation));
                mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(MyApplication.getContext(),R.anim.out_animation));
                // Started before the first message is set. The timer's first tick comes only after
                // 10 seconds, so this initial text stays until then.
                initTimer(vpHome,dataList,mSwitcher);

                // index may still point into the list from earlier ticks; addMessageData resets it
                // to 0 when it falls beyond a shorter list. A newFlag of 1 marks the title with an
                // added picture.
                if (messageModuleArr != null && messageModuleArr.size() > 0) {
                    MessageModule messageModule = messageModuleArr.get(index);
                    int isRead = messageModule.newFlag;
                    String messageTitle = messageModule.title;
                    mSwitcher.setText(isRead == 1 ? StringUtils.textviewAddPic(messageTitle) : messageTitle);
                }
                break;

            case 2:
                helper.setText(R.id.tv_classify_type, item.title);
                // Posts the whole HomeModule on the EventBus so a subscriber outside this adapter
                // can open the full section.
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    EventBus.getDefault().post(item);
                    homeClickEvent(Home_TYPE_902,null);
                });
                //金刚
                RecyclerView recyclerView2 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter2 = new BaseQuickAdapter<HomeModule.DataListEntity, BaseViewHolder>(R.layout.item_home_type2_sub, dataList) {

                    @Override
                    protected void convert(BaseViewHolder helper, HomeModule.DataListEntity item) {
                        ImageView imageView = helper.getView(R.id.iv_sub);
                        // This strip's image taps run the click action without logging
                        // homeClickEvent, unlike the other nested lists.
                        helper.getView(R.id.iv_sub).setOnClickListener(v -> dealClickAction(item));
                        //设置宽高
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        // Square tiles about half the screen wide, less 40 dp. At density 3 on a
                        // 1080 px screen, (1080 − 120) / 2 gives 480 × 480 px, plus a 10 dp right
                        // margin.
                        int width = (screenWidth - SizeUtils.dp2px(40)) / 2;
                        layoutParams.width = width;
                        layoutParams.height = width;
                        layoutParams.rightMargin = SizeUtils.dp2px(10);
                        Timber.e("计算的高度: height："+layoutParams.height);
                        imageView.setLayoutParams(layoutParams);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.icon_1_to_1)
                                .error(R.drawable.icon_1_to_1);

                        Glide.with(MyApplication.getContext()).
                                load(item.picture).
                                apply(options).
                                into(imageView);
                    }
                };
                recyclerView2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));

                recyclerView2.setItemAnimator(new DefaultItemAnimator());
                recyclerView2.setHasFixedSize(true);
                int count2 = recyclerView2.getItemDecorationCount();
                for (int i = 0; i < count2; i++) {
                    recyclerView2.removeItemDecorationAt(i);
                }
                recyclerView2.setAdapter(adapter2);
                break;
            case 3:
                helper.setText(R.id.tv_classify_type, item.title);
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    Timber.e("发送的homeModule："+JsonHelper.getGson().toJson(item));
                    EventBus.getDefault().post(item);
                    homeClickEvent(Home_TYPE_902,null);
                });

                // Horizontal strip of titled images that uses the 16:9 placeholder. Each tap logs,
                // then runs the entity's click action.
                RecyclerView recyclerView3 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter3 = new BaseQuickAdapter<HomeModule.DataListEntity, BaseViewHolder>(R.layout.item_home_type3_sub, dataList) {

                    @Override
                    protected void convert(BaseViewHolder helper, HomeModule.DataListEntity item) {
                        ImageView imageView = helper.getView(R.id.iv_sub);
                        helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                            homeClickEvent(contentType,item);
                            dealClickAction(item);
                        });
                        GlideUtil.glide(imageView, item.picture, R.drawable.icon_16_to_9);
                        helper.setText(R.id.tv_sub, item.title);
                    }
                };
                recyclerView3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView3.setItemAnimator(new DefaultItemAnimator());
                recyclerView3.setHasFixedSize(true);
                // Run before setAdapter on a row view that may have been bound before.
                removeAllItemDecoration(recyclerView3);
                recyclerView3.setAdapter(adapter3);
                break;
            case 5:
                //公益推广
                helper.setGone(R.id.tv_more,true);
                helper.setGone(R.id.iv_more,true);

                helper.setText(R.id.tv_classify_type, item.title);
                ImageView imageView5 = helper.getView(R.id.iv_sub);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)imageView5.getLayoutParams();
                // Card width is the screen less 30 dp, and the height is 9/16 of that. At density
                // 3 on 1080 px, the width is 990 and the height 8910/16 = 556 px.
                int calculateHeight5 = screenWidth - SizeUtils.dp2px(30);
                layoutParams5.width = calculateHeight5;//设置宽度
                layoutParams5.height = calculateHeight5*9/16;//计算高度
                imageView5.setLayoutParams(layoutParams5);
                if(dataList.size() > 0){
                    HomeModule.DataListEntity model = dataList.get(0);
                    GlideUtil.glideCircle(imageView5, model.picture, R.drawable.icon_16_to_9,5);
                }
                final String pagerTitle;
                if(dataList != null && dataList.size() > 0){
                     HomeModule.DataListEntity model = dataList.get(0);
                     pagerTitle = model.title;
                     // Stored in an adapter-wide field, not in the view. The click handler below
                     // reads it when tapped, so it opens with the title from the most recent
                     // type-5 bind. With an empty list it keeps the earlier value, starting from
                     // "".
                     nextPagerTitle = pagerTitle;
                    helper.setText(R.id.tv_title,model.title);
                    helper.setText(R.id.tv_desc,model.introduction);
                }

                helper.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "" + prefix turns the title into a String even when it is null,
                        // which yields the text "null".
                        IntentUtil.startActivity(PublicWelfarePromotionActivity.class, "" + nextPagerTitle);
                    }
                });
                break;
            // Insurance card that uses the same layout as type 5. Its image is 47/273 of the
            // width, so 990 px gives 46530/273 = 170 px. Its tap logs without an entity and opens
            // a fixed screen, whatever the data holds.
            case 6:
                helper.setGone(R.id.tv_more,true);
                helper.setGone(R.id.iv_more,true);

                helper.setText(R.id.tv_classify_type, item.title);
                ImageView imageView6 = helper.getView(R.id.iv_sub);
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)imageView6.getLayoutParams();
                int calculateHeight = screenWidth - SizeUtils.dp2px(30);
                layoutParams6.width = calculateHeight;//设置宽度
                layoutParams6.height = calculateHeight*47/273;//计算高度
                imageView6.setLayoutParams(layoutParams6);
                if(dataList.size() > 0) GlideUtil.glideCircle(imageView6, dataList.get(0).picture, R.drawable.icon_home_type4,5);
                helper.getView(R.id.ll).setOnClickListener((v) -> {
                    homeClickEvent(contentType,null);
                    IntentUtil.startActivity(InsurancecInfotivity.class);
                });
                if(dataList != null && dataList.size() > 0){
                    HomeModule.DataListEntity model = dataList.get(0);
                    helper.setText(R.id.tv_title,model.title);
                    helper.setText(R.id.tv_desc,model.introduction);
                }
                break;
            // Video-course grid: two columns, with the first item spanning both. Each tap opens
            // the video screen through setShop.
            case Home_TYPE_7:
                //视频课程
                helper.setGone(R.id.tv_more,false);
                helper.setGone(R.id.iv_more,false);

                helper.setVisible(R.id.iv_circle,true);
                helper.setText(R.id.tv_classify_type, item.title);
                helper.setText(R.id.tv_more,MyApplication.getContext().getString(R.string.recommend));
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    EventBus.getDefault().post(item);
                    homeClickEvent(Home_TYPE_902,null);
                });
                RecyclerView recyclerView7 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter7 = new BaseQuickAdapter<HomeModule.DataListEntity, BaseViewHolder>(R.layout.item_home_type5_sub, dataList) {

                    @Override
                    protected void convert(BaseViewHolder helper, HomeModule.DataListEntity item) {
                        int position = helper.getLayoutPosition();
                        ImageView imageView = helper.getView(R.id.iv_sub);
                        /**
                         * 第一个item占满一行，其余两列，
                         * 高度按16:9比例计算
                         */

                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                        // The first item is full width less 30 dp at 16:9. The others are half of
                        // width less 40 dp at 16:9, evaluated left to right. At density 3 on 1080
                        // px, position 0 gets 990*9/16 = 556 px and the rest get 480*9/16 = 270
                        // px.
                        layoutParams.height = position == 0 ?
                                (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30))*9/16 : (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40)) / 2*9/16;
                        imageView.setLayoutParams(layoutParams);

                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.icon_330_to_185)
                                .error(R.drawable.icon_330_to_185);

                        Glide.with(MyApplication.getContext()).
                                load(item.picture).
                                apply(options).
                                into(imageView);
                        helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                            // Copies only the id, title, picture and lhd into a new RecordsBean,
                            // which is all setShop and the video screen receive from this row.
                            VideoDetailMoudle.RecordsBean model1 = new VideoDetailMoudle.RecordsBean();
                            model1.setLhd(item.lhd);
                            model1.setPicture(item.picture);
                            model1.setTitle(item.title);
                            model1.setId(item.id);
                            homeClickEvent(contentType,item);
                            setShop(model1);
                        });
                        helper.setText(R.id.tv_sub, item.title);
                    }
                };
                // Matches the height rule above: position 0 takes both spans of the two-column
                // grid, and every later position takes one.
                adapter7.setGridSpanSizeLookup(new GridSpanSizeLookup() {   // item占用多个
                    @Override
                    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                        switch (position) {
                            case 0:
                                return 2;
                        }
                        return 1;
                    }
                });
                recyclerView7.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 2, RecyclerView.VERTICAL, false));

                recyclerView7.setItemAnimator(new DefaultItemAnimator());
                recyclerView7.setHasFixedSize(true);

                int count7 = recyclerView7.getItemDecorationCount();
                for (int i = 0; i < count7; i++) {
                    recyclerView7.removeItemDecorationAt(i);
                }

                // Gives every cell a 10 dp bottom gap and a 10 dp right gap. Span index 0 and 1
                // cover both columns of this grid.
                RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        int spanSize = lp.getSpanSize();
                        int spanIndex = lp.getSpanIndex();

                        outRect.bottom = SizeUtils.dp2px(10);
                        if(spanIndex == 0){
                            outRect.right = SizeUtils.dp2px(10);
                        }else if(spanIndex == 1) {
                            outRect.right = SizeUtils.dp2px(10);
                        }

                    }
                };

                recyclerView7.addItemDecoration(mItemDecoration);

                recyclerView7.setAdapter(adapter7);
                break;
            // Audio and video section. The entries are split by their type field into up to two
            // groups, which HomeAudioNewAdapter renders.
            case Home_TYPE_8:
                //音频 视频
                String moduleJson = "myHomoModule" +JsonHelper.getGson().toJson(item);
                JsonHelper.getGson().toJson(moduleJson);


                helper.setGone(R.id.tv_more,false);
                helper.setGone(R.id.iv_more,false);

                helper.setText(R.id.tv_classify_type, item.title);
                helper.setText(R.id.tv_more,MyApplication.getContext().getString(R.string.recommend));
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(item);
                        homeClickEvent(Home_TYPE_902,null);
                    }
                });

                //拆分为 音频 视频
                RecyclerView recyclerView8 = helper.getView(R.id.recycler_view);
                List<Object> dataList3;

                // Shallow copy: the list is new, but the elements are the same entity objects.
                dataList3 = new ArrayList<>();
                //复制数据
                if(dataList != null && dataList.size() > 0){
                    for (int i = 0; i < dataList.size(); i++) {
                        HomeModule.DataListEntity model = dataList.get(i);
                        dataList3.add(model);
                    }
                }

                //创建一个集合 来保存音频和视频的集合
                ArrayList<HomeAudioModule> homeAudioModuleList = new ArrayList<>();
                //创建音频
                HomeAudioModule homeAudioModule = new HomeAudioModule(0);
                HomeAudioModule homeAudioModule2 = new HomeAudioModule(1);

                for (int i = 0; i < dataList3.size(); i++) {
                    // Each element is cast to VideoModule.RecordsBean and sorted by type: 0 goes
                    // to the audio group, 1 to the video group. Entries with any other type are
                    // dropped.
                    VideoModule.RecordsBean model = (VideoModule.RecordsBean) dataList3.get(i);
                    if(model.type == 0){
                        //音频
                        homeAudioModule.addRecordBean(model);
                    }else if(model.type == 1){
                        //视频
                        homeAudioModule2.addRecordBean(model);
                    }

                }

                //添加音频头
                if(homeAudioModule.getPage().size() > 0){
                    homeAudioModuleList.add(homeAudioModule);
                }
                //添加视频头
                if(homeAudioModule2.getPage().size() > 0){
                    homeAudioModuleList.add(homeAudioModule2);
                }

                // Kept in a field so getReadNumberDetail can refresh it. Only the adapter from the
                // most recent type-8 bind is held.
                subAdapter3 = new HomeAudioNewAdapter(homeAudioModuleList, false);
                recyclerView8.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
                recyclerView8.setItemAnimator(new DefaultItemAnimator());
                recyclerView8.setHasFixedSize(false);
                recyclerView8.setAdapter(subAdapter3);

                break;
            // Article list. The "more" text and the arrow open the same list screen but log
            // different locations: 902 for the text and the row's contentType for the arrow.
            case Home_TYPE_11:
                //文章列表
                helper.setGone(R.id.tv_more,false);
                helper.setGone(R.id.iv_more,false);

                helper.setText(R.id.tv_classify_type, item.title);
                helper.getView(R.id.tv_more).setOnClickListener(v -> {
                    homeClickEvent(Home_TYPE_902,null);
                    IntentUtil.startActivity(ArticleListActivity.class);
                });
                helper.getView(R.id.iv_more).setOnClickListener(v -> {
                    homeClickEvent(contentType,null);
                    IntentUtil.startActivity(ArticleListActivity.class);
                });
                RecyclerView recyclerView11 = helper.getView(R.id.recycler_view);
                BaseQuickAdapter adapter11 = new BaseQuickAdapter<HomeModule.DataListEntity, BaseViewHolder>(R.layout.item_home_type11_sub, dataList) {

                    @Override
                    protected void convert(BaseViewHolder helper, final HomeModule.DataListEntity item) {
                        GlideUtil.glideCenterCrop((ImageView) helper.getView(R.id.iv_picture2), item.picture, R.drawable.icon_1_to_1);
                        // A newFlag of 1 marks the title with the same added picture the message
                        // ticker uses.
                        helper.setText(R.id.tv_title2, item.newFlag == 1 ? StringUtils.textviewAddPic(item.title) : item.title);
                        helper.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds a ShareModel only to log a look_article event from its
                                // JSON-parsed toString; it is not passed on.
                                ShareModel videoDetailModel = new ShareModel();
                                videoDetailModel.setTitle(item.title);
                                videoDetailModel.setUrl(item.articleUrl);
                                videoDetailModel.setPicture(item.picture);
                                videoDetailModel.setIntroduction(item.subtitle);

                                Map map = new HashMap();

                                videoDetailModel.setSource("文章");
                                map.putAll(JsonHelper.getGson().fromJson(videoDetailModel.toString(), Map.class));
                                UmengUtil.onEventObject("look_article",map);

                                // These assignments change the shared entity itself, so the event
                                // id, source and url stay on it for later taps and binds.
                                item.setEventID("click_aArticle");
                                item.source = "前瞻资讯";
                                // For click action 1201 the entity's own url is kept; for every
                                // other action the article url replaces it before dealClickAction
                                // copies url.
                                if(item.clickAction != 1201){
                                    item.url = item.articleUrl;
                                }

                                homeClickEvent(contentType,item);
                                dealClickAction(item);
                            }
                        });
                    }
                };
                recyclerView11.setLayoutManager(new GridLayoutManager(getContext(), 1));
                recyclerView11.setItemAnimator(new DefaultItemAnimator());
                recyclerView11.setHasFixedSize(true);
                recyclerView11.setAdapter(adapter11);
                break;
            default:
                Timber.e("出错了");
                break;
        }

    }

    private int index = 0;
    private CompositeDisposable mCompositeDisposable;
    private Disposable disposable;
    private HomeAudioNewAdapter subAdapter3;
    /**
     * Every call first drops the previous timer, so only the most recent banner bind drives paging
     * and messages. The ticks are produced on the io scheduler but handled on the main thread,
     * where the views may be touched.
     */
    private void initTimer(ViewPager vpHome, List<HomeModule.DataListEntity> dataList, TextSwitcher mSwitcher) {
        clearSubscription();

        //每10秒切换轮播图和消息
        addSubscription(disposable = Observable
                .interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        int isRead;
                        String messageTitle = "";
                        int currentItem = vpHome.getCurrentItem();
                        // Moves to the next page, or wraps to 0 after the last. With 3 pages, page
                        // 2 goes to 0. With an empty list the test is 0 < −1, so it sets page 0.
                        if (currentItem < dataList.size() - 1) {
                            vpHome.setCurrentItem(currentItem + 1);
                        } else {
                            vpHome.setCurrentItem(0);
                        }
                        // A single message is never rotated, since it was already set at bind
                        // time. With 3 messages, index 2 steps to 3, equals the size and wraps to
                        // 0.
                        if (messageModuleArr != null && messageModuleArr.size() > 1) {
                            index++;
                            if (index == messageModuleArr.size()) index = 0;
                            MessageModule messageModule = messageModuleArr.get(index);
                            isRead = messageModule.newFlag;
                            messageTitle = messageModule.title;
                            mSwitcher.setText(isRead == 1 ? StringUtils.textviewAddPic(messageTitle) : messageTitle);
                        }
                    }
                }));
    }

    /**
     * Public hook for the owner to stop the banner timer. Nothing in this adapter calls it.
     */
    public void clear() {
        clearSubscription();
    }

    /**
     * ViewSwitcher的ViewFactory
     */
    private ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {
        @Override
        public View makeView() {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(getContext().getResources().getColor(R.color.message_gray));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        }
    };

    /**
     * 发送请求 获取阅读数
     *
     * @param dataList
     */
    private void getReadNumberDetail(HomeModule.DataListEntity dataList) {

        ServiceGenerager.createService().audioThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(dataList.id)).enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {

                // Only the code "200" counts as success: the entity is marked liked and takes the
                // server's thumb-up count.
                if (code != null && code.equals("200")) {
                    ReadNumberMoudle readNumberMoudle = response.body().data;
                    dataList.isThumbUp = "1";
                    dataList.thumbUp = readNumberMoudle.getThumbUp();

                    subAdapter3.notifyDataSetChanged();
                }


            }

            @Override
            public void onFail(String code, String errorMsg, Response<ApiResponse<ReadNumberMoudle>> response) {
                Log.d("音频点赞", "onFail------" + code);
                // A failure with a non-empty code shows a toast and clears the liked mark. An
                // empty code changes nothing.
                if (StringUtils.isNotEmpty(code)) {
                    ToastUtils.showShort(HomeListAdapter.this.getContext().getString(R.string.error_likes_hint));

                    dataList.isThumbUp = "";

                    subAdapter3.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Title passed to the promotion screen, written by the type-5 bind and read when its card is
     * tapped.
     */
    String nextPagerTitle = "";

    /**
     * Clearing disposes the running timer. The field is then nulled so addSubscription builds a
     * new container. When the container is already disposed, the field is left as it is.
     */
    private void clearSubscription(){
        if(mCompositeDisposable != null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
    /**
     * Creates the container on first use, so it can be called after clearSubscription.
     */
    public void addSubscription(Disposable disposable){
        if(mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Copies the entity's click data and the adapter's context into a ClickActionModule, and lets
     * ClickActionCacheUtil perform the action. Its result is a two-flag array read below.
     */
    private void dealClickAction(HomeModule.DataListEntity clickActionBaseModel){

        ClickActionModule clickActionModule = new ClickActionModule(clickActionBaseModel.clickAction,clickActionBaseModel.meetingId);
        clickActionModule.url = clickActionBaseModel.url;
        clickActionModule.title = clickActionBaseModel.title;
        clickActionModule.picture = clickActionBaseModel.picture;
        clickActionModule.introduction = clickActionBaseModel.getContent();
        clickActionModule.context = getContext();
        clickActionModule.clickActionBaseModel = clickActionBaseModel;
        clickActionModule.videoId = clickActionBaseModel.videoId;
        clickActionModule.miniProgramId = clickActionBaseModel.getImmMiniRawId();
        clickActionModule.activityNumber = clickActionBaseModel.getActivityNumber();
        clickActionModule.source = clickActionBaseModel.getSource();
        clickActionModule.eventId = clickActionBaseModel.getEventID();
        clickActionModule.immOverseasUrl = clickActionBaseModel.getImmOverseasUrl();

        boolean[] booleans = ClickActionCacheUtil.dealClickAction(clickActionModule);
        // A true first flag closes the hosting screen; this cast needs getContext to be a
        // BaseCommonActiviy.
        if(booleans[0]){
            ((BaseCommonActiviy) getContext()).finish();
        }

        // A false second flag posts UpdateData on the EventBus for any subscriber to handle.
        if(!booleans[1]){
            EventBus.getDefault().post(new UpdateData());
        }
    }

    /**
     * 前往视频详情
     *
     * @param item
     */
    public static void setShop(VideoDetailMoudle.RecordsBean item) {       //视频详情
        item.setSource("首页-推荐-1");
        Map map = new HashMap();
        map.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));

        UmengUtil.onEventObject("palyvideo",map);
        if (PreferenceConfig.isLogin()) {
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, item, DataUtil.getShop(Integer.valueOf(((LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE)).appUser.areaId)));
        } else {
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, item, 1);
        }
    }

    /**
     * Called by the type-3 row before it sets a new adapter on a RecyclerView that may have been
     * bound before.
     */
    private void removeAllItemDecoration(RecyclerView recyclerView) {
        int count = recyclerView.getItemDecorationCount();
        for (int i = 0; i < count; i++) {
            recyclerView.removeItemDecorationAt(i);
        }
    }




    /**
     * 轮播区数据
     */
    private class BannerPagerAdapter extends PagerAdapter {
        List<HomeModule.DataListEntity> dataList;

        public BannerPagerAdapter(List<HomeModule.DataListEntity> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's ImageView as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page is a new full-size ImageView stretched with FIT_XY, loaded with rounded
            // corners of radius 5 and added to the container before it is returned.
            final HomeModule.DataListEntity dataListEntity = dataList.get(position);
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtil.glideCircle(imageView, dataList.get(position).picture, R.drawable.icon_home_type1,5);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stamps the banner's event id and source on the shared entity before logging
                    // with location 1 and running its click action.
                    dataListEntity.setEventID("click_aBanner");
                    dataListEntity.source = "banner图点击";
                    homeClickEvent(1,dataListEntity);
                    dealClickAction(dataListEntity);
                }
            });
            container.addView(imageView);
            return imageView;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this position, since the key object
            // is that view.
            container.removeView((View) object);
        }
    }

}
