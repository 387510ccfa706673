/*
 * Binds a team detail screen made of three kinds of section rows: a video card with a description,
 * a three-column grid of captains, and a horizontal strip of team photos. Each row's values are
 * read from the nested hundredPersonDetailModule of the bound item, while the outer item is what
 * gets handed to the "more" and description screens. Each bind of a grid or photo row builds a new
 * inner BaseQuickAdapter and attaches it to that row's RecyclerView. Click handlers open screens
 * through IntentUtil and then report a TEAM100_* event name through team100_click_event.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.PlayActivity;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.ui.mainpager.activity.CaptainListActivity;
import com.quarovan.ida.ui.mainpager.activity.DescriptionAct;
import com.quarovan.ida.ui.mainpager.activity.TeamPhotoActivity;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.CommonUtils;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class HundredPersonDetailAdapter extends
        BaseMultiItemQuickAdapter<HundredPersonDetailModule, BaseViewHolder> {
    /**
     * View-type keys that each item's getItemType() must return; the constructor maps each key to
     * its own row layout.
     */
    public static final int TEAM_ONE = 1;
    public static final int TEAM_TWO = 2;
    public static final int TEAM_THREE = 3;

    public HundredPersonDetailAdapter(List<HundredPersonDetailModule> data) {
        super(data);
        addItemType(TEAM_ONE, R.layout.item_team_one);
        addItemType(TEAM_TWO, R.layout.item_team_two);
        addItemType(TEAM_THREE, R.layout.item_team_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, HundredPersonDetailModule item) {
        {
            // Row values come from this nested module, so for each item type the fields that
            // branch reads (video, captainList, photoList) must be filled there, not on the outer
            // item.
            final HundredPersonDetailModule model = item.hundredPersonDetailModule;
            switch (helper.getItemViewType()) {
                case TEAM_ONE:
                    ImageView ivVideo = helper.getView(R.id.iv_video);
                    // Tapping play does nothing unless the video exists and has a non-blank lhd;
                    // in that case a RecordsBean carrying only lhd, picture and title is passed to
                    // the player, then the click is reported.
                    helper.getView(R.id.iv_play).setOnClickListener(v -> {
                        if (model.video != null && StringUtils.isNotBlank(model.video.lhd)) {
                            VideoDetailMoudle.RecordsBean videoBean = new VideoDetailMoudle.RecordsBean();
                            videoBean.setLhd(model.video.lhd);
                            videoBean.setPicture(model.video.picture);
                            videoBean.setTitle(model.video.title);
                            IntentUtil.startActivity(PlayActivity.class, videoBean, 0);
                            team100_click_event(UmengUtil.TEAM100_2);
                        }
                    });
                    // The cover uses the video picture when there is one and falls back to
                    // teamPicture otherwise; both use the same placeholder.
                    if (model.video != null && StringUtils.isNotBlank(model.video.picture)) {
                        GlideUtil.glide(ivVideo, model.video.picture, R.drawable.icon_330_to_185);
                    } else {
                        GlideUtil.glide(ivVideo, model.teamPicture, R.drawable.icon_330_to_185);
                    }
                    helper.setText(R.id.tv_content, model.description);
                    helper.getView(R.id.tv_content).setOnClickListener(v -> {
                        // The whole outer item is passed on, not just the nested module.
                        IntentUtil.startActivity(DescriptionAct.class, item);
                        team100_click_event(UmengUtil.TEAM100_1);
                    });
                    break;
                case TEAM_TWO:
                    final RecyclerView recyclerView2 = helper.getView(R.id.recycler_view);
                    final List<HundredPersonDetailModule.CaptainListBean> captainList = model.captainList;
                    helper.setText(R.id.tv_classify_type, CommonUtils.getString(R.string.captain_introduce));
                    helper.getView(R.id.tv_more).setOnClickListener(v -> {
                        IntentUtil.startActivity(CaptainListActivity.class, item);
                        team100_click_event(UmengUtil.TEAM100_3);
                    });
                    // A new captain adapter is created on every bind, so a recycled row always
                    // shows the list of the item now bound.
                    BaseQuickAdapter<HundredPersonDetailModule.CaptainListBean, BaseViewHolder>
                            otherAdapter = new BaseQuickAdapter<HundredPersonDetailModule.CaptainListBean, BaseViewHolder>
                            (R.layout.item_team_two_sub, captainList) {
                        @Override
                        protected void convert(BaseViewHolder helper, HundredPersonDetailModule.CaptainListBean item) {
                            ImageView iv = helper.getView(R.id.iv_sub);
                            // The lecturer record built here carries only the name and id; the
                            // detail screen gets nothing else from this row.
                            helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                                LecturerListModule.RecordsEntity teamCaptain = new LecturerListModule.RecordsEntity();
                                teamCaptain.lecturerName = item.lecturerName;
                                teamCaptain.id = item.id;
                                IntentUtil.startActivity(LecturerDetailActivity.class, teamCaptain);
                                team100_click_event(UmengUtil.TEAM100_3);
                            });
                            TextView tvName = helper.getView(R.id.tv_name);
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                            // Three tiles share the screen width minus 45dp. With a 1080px screen
                            // at density 3, 45dp is 135px, so the width is (1080 - 135) / 3 = 315
                            // and the height is 140 * 315 / 105 = 420. Multiplying before dividing
                            // keeps the integer height exact for a 3:4 tile.
                            int mImageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3;
                            lp.width = mImageWidth;
                            lp.height = 140 * mImageWidth / 105;
                            iv.setLayoutParams(lp);
                            GlideUtil.glide(iv, item.halfLengthPhoto, R.drawable.icon_3_to_4);
                            helper.setText(R.id.tv_name, item.lecturerName);
                        }
                    };
                    // The column count of 3 matches the divisor used for the tile width above.
                    recyclerView2.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 3));
                    recyclerView2.setItemAnimator(new DefaultItemAnimator());
                    recyclerView2.setHasFixedSize(true);
                    // A recycled row's RecyclerView can still hold decorations from an earlier
                    // bind; this loop removes them by index, up to the count read when the loop
                    // starts, before the new adapter is attached.
                    for (int i = 0, j = recyclerView2.getItemDecorationCount(); i < j; i++) {
                        recyclerView2.removeItemDecorationAt(i);
                    }
                    recyclerView2.setAdapter(otherAdapter);
                    break;
                case TEAM_THREE:
                    final List<String> photo = model.photoList;
                    helper.getView(R.id.tv_more).setOnClickListener(v -> {
                        IntentUtil.startActivity(TeamPhotoActivity.class, item);
                        team100_click_event(UmengUtil.TEAM100_4);
                    });
                    helper.setText(R.id.tv_classify_type, CommonUtils.getString(R.string.team_pic));
                    RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                    BaseQuickAdapter<String, BaseViewHolder>
                            adapter = new BaseQuickAdapter<String, BaseViewHolder>
                            (R.layout.item_tem_three_sub, photo) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            ImageView iv = helper.getView(R.id.iv_sub);
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
                            // Photo tiles use the same one-third width as the captain grid but are
                            // square.
                            int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45)) / 3;
                            lp.width = width;
                            lp.height = width;
                            iv.setLayoutParams(lp);
                            // The thumbnail and full-size URLs add different processing-style
                            // query suffixes to the same base URL. Because each suffix starts with
                            // "?", the stored URL must not already carry a query string.
                            String url = item + "?x-oss-process=style/team_thumb";
                            final String originUrl = item + "?x-oss-process=style/team100_ori";
                            GlideUtil.glideCenterCrop(iv, url, R.drawable.icon_1_to_1);
                            helper.getView(R.id.iv_sub).setOnClickListener(v -> {
                                // The viewer gets only the full-size URL of the tapped photo, not
                                // the rest of the strip.
                                IntentUtil.startActivitySerialable(ViewBigImageActivity.class, new BigImageModel(originUrl));
                                team100_click_event(UmengUtil.TEAM100_4);
                            });
                        }
                    };
                    recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);
                    break;
                default:
                    // An unknown view type is only logged, so that row is left with its layout's
                    // default content.
                    Timber.e("出错了");
                    break;
            }
        }
    }

    /**
     * Wraps the given event name under "eventName" and sends it as a single "team100_click_event"
     * analytics event.
     */
    private void team100_click_event(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventName", type);
        UmengUtil.onEventObject("team100_click_event", map);
    }
}
