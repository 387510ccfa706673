/*
 * Binds the five kinds of rows on the CIA home list: a video player row, two horizontal carousels
 * built from the item's division list, an introduction row with picture and text, and a "see more"
 * row. convert picks the work by the view type that the constructor registered with a layout, then
 * fills the holder. Each carousel bind creates a fresh inner BaseQuickAdapter over the current
 * item's list. The video row reuses one GSYVideoOptionBuilder held by the adapter, so each video
 * bind overwrites the options left by the previous one before building onto that holder's player.
 * Taps start activities through IntentUtil and report an analytics event through UmengUtil.
 */
package com.quarovan.ida.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.CiaHomeMaudie;
import com.quarovan.ida.Model.DivisionListBean;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.CiaMemberActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.util.VideoUtil;
import com.quarovan.ida.widget.SampleCoverVideo;
import com.quarovan.ida.widget.ZQImageViewRoundOval;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CiaHomeAdapter extends BaseMultiItemQuickAdapter<CiaHomeMaudie, BaseViewHolder> {

    public static final int ITEM_CIAHOME_TYPE1 = 1;//视频
    public static final int ITEM_CIAHOME_TYPE2 = 2;//名人录
    public static final int ITEM_CIAHOME_TYPE3 = 3;//分科
    public static final int ITEM_CIAHOME_TYPE4 = 4;//什么是CIA
    public static final int ITEM_CIAHOME_TYPE5 = 5;//查看更多

    /**
     * Set once by the constructor and read only when a hall-of-fame thumbnail in the division
     * carousel is tapped.
     */
    private int ciatype = 0;//2 打开 WordUniversitiesActivity，其余打开 CiaMemberActivity

    /**
     * One builder is shared by all video rows and its settings persist between builds, so every
     * option a row depends on must be set again on each bind.
     */
    private final GSYVideoOptionBuilder mGsyVideoOptionBuilder;

    /**
     * Each data item supplies its own view type, which must be one of the five constants to reach
     * a registered layout; ciatype is only stored here for later click routing.
     */
    public CiaHomeAdapter(List<CiaHomeMaudie> data, int ciatype) {
        super(data);
        addItemType(ITEM_CIAHOME_TYPE1, R.layout.item_cia_home1);
        addItemType(ITEM_CIAHOME_TYPE2, R.layout.item_cia_home2);
        addItemType(ITEM_CIAHOME_TYPE3, R.layout.item_cia_home3);
        addItemType(ITEM_CIAHOME_TYPE4, R.layout.item_cia_home4);
        addItemType(ITEM_CIAHOME_TYPE5, R.layout.item_cia_home5);
        mGsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        this.ciatype = ciatype;
    }

    @Override
    protected void convert(BaseViewHolder helper, CiaHomeMaudie item) {
        // Dispatch on the holder's view type, which the base adapter takes from the item bound to
        // this position.
        switch (helper.getItemViewType()) {
            case ITEM_CIAHOME_TYPE1:
                // A new cover ImageView is created on every bind and handed to the builder as the
                // thumbnail shown before playback starts.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                Glide.with(MyApplication.getContext()).load(item.getIntroduction().getPicture())
                        .placeholder(R.drawable.icon_16_to_9)
                        .error(R.drawable.icon_16_to_9)
                        .into(imageView);

                SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);

                // This map is handed to the player through setMapHeadData as request header data
                // for the video URL.
                Map<String, String> header = new HashMap<>();
                header.put("ee", "33");

                // The play tag together with the adapter position labels this player instance for
                // the video manager; caching while playing is off and rotation follows the device.
                mGsyVideoOptionBuilder
                        .setIsTouchWiget(false)
                        .setThumbImageView(imageView)
                        .setUrl(item.getIntroduction().getVideo())
                        .setCacheWithPlay(false)
                        .setRotateViewAuto(true)
                        .setLockLand(true)
                        .setPlayTag("tag_play")
                        .setMapHeadData(header)
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)
                        .setEnlargeImageRes(R.drawable.enlarge_btn_new)
                        .setShrinkImageRes(R.drawable.enlarge_btn_new)//全屏放大缩小图标
                        .setPlayPosition(helper.getAdapterPosition())
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                // Sound is unmuted both when entering and when leaving fullscreen.
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                GSYVideoManager.instance().setNeedMute(false);
                                // Titles the fullscreen copy returned by getCurrentPlayer from the
                                // first callback argument, which must be a String or the cast
                                // throws ClassCastException.
                                gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                            }

                            @Override
                            public void onClickStartIcon(String url, Object... objects) {
                                super.onClickStartIcon(url, objects);
                                if (gsyVideoPlayer.getCurrentState() == 6)//6代表播放完成了
                                    return;

                                // The seek time stored for this URL is applied before playback
                                // begins, so a restarted video resumes; a player already in the
                                // finished state skips the lookup.
                                long seekTime = VideoUtil.getSeekTime(url);
                                gsyVideoPlayer.setSeekOnStart(seekTime);
                            }

                            @Override
                            public void onClickStop(String url, Object... objects) {
                                super.onClickStop(url, objects);
                                // Stopping calls VideoUtil.setVideoTime(), the step paired with
                                // the getSeekTime read in onClickStartIcon.
                                VideoUtil.setVideoTime();
                            }
                        })
                        .build(gsyVideoPlayer);


                gsyVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

                //隐藏返回键
                gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                // The fullscreen button is rewired to resolveFullBtn instead of the player's
                // default handler.
                gsyVideoPlayer.getFullscreenButton().setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                resolveFullBtn(gsyVideoPlayer);
                            }
                        });
                break;

            case ITEM_CIAHOME_TYPE2:

                // A new layout manager and adapter are attached on every bind, replacing whatever
                // a recycled holder carried.
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                ));

                // Inside this anonymous adapter, helper and item shadow the outer ones: item here
                // is a DivisionListBean from the outer row's division list.
                BaseQuickAdapter<DivisionListBean, BaseViewHolder> adapter2 = new BaseQuickAdapter<DivisionListBean, BaseViewHolder>(R.layout.item_cia_home2_sub, item.getDivisionList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, DivisionListBean item) {
                        ZQImageViewRoundOval view = helper.getView(R.id.iv_cia_home_honorPicture);
                        view.setType(1);

                        // The image source falls back in order: honor picture, then picture, then
                        // an empty string; for example a blank honor picture with a picture set
                        // loads the picture.
                        String url;
                        if (StringUtils.isNotEmpty(item.getHonorPicture()))
                            url = item.getHonorPicture();
                        else if (StringUtils.isNotEmpty(item.getPicture()))
                            url = item.getPicture();
                        else
                            url = "";

                        Glide.with(MyApplication.getContext()).load(url)
                                .placeholder(R.drawable.icon_16_to_9)
                                .error(R.drawable.icon_16_to_9)
                                .fitCenter()
                                .into(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> eventParams = new HashMap<>();//数据统计统计
                                // The event name is the division year followed by a fixed label,
                                // so year 2019 gives "2019CAI500名人录".
                                eventParams.put("eventName", item.getDivisionYear() + "CAI500名人录");
                                UmengUtil.onEventCia(eventParams);
                                if (ciatype == 2) {
                                    // The tapped DivisionListBean itself is passed to the opened
                                    // activity.
                                    IntentUtil.startActivitySerialable(WordUniversitiesActivity.class, item);
                                } else {
                                    IntentUtil.startActivitySerialable(CiaMemberActivity.class, item);
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(adapter2);
                break;

            case ITEM_CIAHOME_TYPE3:

                RecyclerView recyclerView2 = helper.getView(R.id.recyclerview);
                recyclerView2.setLayoutManager(new LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                ));

                // Same pattern as the hall-of-fame carousel, but each cell shows a picture and its
                // title.
                BaseQuickAdapter<DivisionListBean, BaseViewHolder> adapter3 = new BaseQuickAdapter<DivisionListBean, BaseViewHolder>(R.layout.item_cia_home3_sub, item.getDivisionList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, DivisionListBean item) {
                        ZQImageViewRoundOval view = helper.getView(R.id.iv_sub);
                        view.setType(1);
                        Glide.with(MyApplication.getContext()).load(item.getPicture())
                                .placeholder(R.drawable.icon_16_to_9)
                                .error(R.drawable.icon_16_to_9)
                                .into(view);
                        helper.setText(R.id.tv_sub, item.getTitle());
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item's picture URL doubles as the page URL the web view
                                // loads, with sharing switched off.
                                ShareModel shareModel = new ShareModel();
                                shareModel.setTitle(item.getTitle());
                                shareModel.setUrl(item.getPicture());
                                shareModel.setIntroduction(item.getTitle());
                                shareModel.setPicture(item.getPicture());
                                shareModel.setShare(false);
                                IntentUtil.startActivity(Webview2Activity.class, shareModel);

                                Map<String, Object> eventParams = new HashMap<>();//数据统计统计
                                eventParams.put("eventName", item.getTitle());
                                UmengUtil.onEventCia(eventParams);
                            }
                        });
                    }
                };
                recyclerView2.setAdapter(adapter3);
                break;

            case ITEM_CIAHOME_TYPE4:
                // This row, like the video row, needs getIntroduction() to be non-null.
                Glide.with(MyApplication.getContext())
                        .load(item.getIntroduction().getPicture())
                        .placeholder(R.drawable.icon_16_to_9)
                        .error(R.drawable.icon_16_to_9)
                        .into((ImageView) helper.getView(R.id.iv_cia_head));

                helper.setText(R.id.tv_cia_content, item.getIntroduction().getContent());
                break;

            case ITEM_CIAHOME_TYPE5:

                // The listener is reassigned on each bind and opens a fixed introduction page
                // whose title and introduction come from the same string resource.
                helper.getView(R.id.ll_cia_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(MyApplication.getContext().getString(R.string.cia_introduction));
                        shareModel.setUrl("https://app.portal.example/#/meeting_intro/cia500");
                        shareModel.setIntroduction(MyApplication.getContext().getString(R.string.cia_introduction));
                        // setShare is not called here, unlike the division carousel.
                        shareModel.setPicture(R.drawable.ida_type_seven);
                        IntentUtil.startActivity(Webview2Activity.class, shareModel);

                        Map<String, Object> eventParams = new HashMap<>();//数据统计统计
                        eventParams.put("eventName", "CIA500查看更多");
                        UmengUtil.onEventCia(eventParams);
                    }
                });
                break;
        }
    }

    /**
     * Opens the window fullscreen copy of the player; the two true flags ask the library to hide
     * the action bar and the status bar.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(getContext(), true, true);

    }
}
