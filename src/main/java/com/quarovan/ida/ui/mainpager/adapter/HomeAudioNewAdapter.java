/*
 * Shows home audio categories in two styles, chosen by each module's item type. Type 0 shows a
 * three-column grid of tall covers that open the audio detail screen; type 1 shows a vertical
 * title list that opens records as web pages. Both types share one row layout, the same header and
 * "all" link, and the same like handling, and convert builds a new inner adapter over the module's
 * page list on every bind. A like tap first updates the record bean and redraws that cell;
 * getReadNumberDetail then calls the server and, on failure, undoes the bean change and rebinds
 * the whole category row. hasMore set to false hides the header and tightens spacing and dividers.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.AudioDetailActivity;
import com.quarovan.ida.activity.AudioListActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.HomeAudioModule;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 首页音频适配器
 */
public class HomeAudioNewAdapter extends BaseMultiItemQuickAdapter<HomeAudioModule, BaseViewHolder> {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;

    /**
     * Read once when the adapter is built; type 0 cover sizes come from it, not from the
     * RecyclerView's own width.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();

    /**
     * Defaults to true for the one-argument constructor; when false, every row hides its title
     * bar.
     */
    boolean hasMore = true;

    public HomeAudioNewAdapter(ArrayList<HomeAudioModule> data) {
        super(data);
        addItemType(TYPE_0, R.layout.item_home_audio_new);
        // Both types inflate the same layout; they differ only in how convert fills the inner
        // RecyclerView.
        addItemType(TYPE_1, R.layout.item_home_audio_new);
    }

    public HomeAudioNewAdapter(ArrayList<HomeAudioModule> data, boolean hasMore) {
        super(data);
        addItemType(TYPE_0, R.layout.item_home_audio_new);
        addItemType(TYPE_1, R.layout.item_home_audio_new);
        this.hasMore = hasMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeAudioModule item) {
        List<VideoModule.RecordsBean> page = item.getPage();
        // Outer row position captured at bind time; the like callbacks pass it on so a failed
        // request can rebind this category.
        int pos = helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case TYPE_0: {//大图样式

                // setGone removes rl_title from layout entirely, so it takes no space when hasMore
                // is false.
                helper.setGone(R.id.rl_title, !hasMore);
                helper.setText(R.id.tv_classify_type, item.getTitle());
                //底部线
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }
                //跳转更多
                helper.setVisible(R.id.tv_more, true);
                helper.setText(R.id.tv_more, getContext().getString(R.string.all));
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.startActivity(AudioListActivity.class, item.getId());
                    }
                });
                RecyclerView rvView = helper.getView(R.id.recycler_view);
                if (!hasMore) {
                    // The cast requires the recycler's parent in item_home_audio_new to be a
                    // LinearLayout. The margin of 5 is in raw pixels, as layout params take
                    // pixels.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvView.getLayoutParams();
                    layoutParams.bottomMargin = 5;
                    rvView.setLayoutParams(layoutParams);
                }
                // The inner adapter works on the module's page list directly, so the like handlers
                // below change the same beans the outer row holds.
                BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder>(R.layout.item_audio_new, page) {

                    @Override
                    protected void convert(BaseViewHolder helper, VideoModule.RecordsBean bean) {
                        // The "new" badge shows only when newFlag is exactly 1.
                        helper.setGone(R.id.iv_is_new, bean.newFlag != 1);
                        ImageView ivAudio = helper.getView(R.id.iv_audio);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAudio.getLayoutParams();
                        // Three covers share the screen width minus 45 dp, at a 2:3
                        // width-to-height ratio. Example: a 1080 px screen at density 3 gives
                        // (1080 - 135) / 3 = 315 px wide and 315 * 3 / 2 = 472 px high, by integer
                        // division.
                        layoutParams.width = (screenWidth - SizeUtils.dp2px(45)) / 3;
                        layoutParams.height = layoutParams.width * 3 / 2;
                        ivAudio.setLayoutParams(layoutParams);

                        //播放图片
                        GlideUtil.glideCircle(ivAudio, bean.getPicture(), R.drawable.icon_90_to_113, 5);
                        helper.setText(R.id.tv_audio_title, bean.getTitle());
                        helper.setText(R.id.tv_audio_introduction, bean.getSubtitle());
                        helper.setText(R.id.tv_audio_readNumber, String.valueOf(bean.getReadNumber()));
                        TextView tvLike = helper.getView(R.id.tv_audio_like);
                        tvLike.setText("" + bean.getThumbUp());
                        // equals is called on getIsThumpUp directly, so each record needs a
                        // non-null value there; only "1" selects the red thumb.
                        Drawable drawable_up = getContext().getDrawable(bean.getIsThumpUp().equals("1") ? R.drawable.thumb_red : R.drawable.thumb_gray);
                        // setCompoundDrawables draws nothing unless bounds are set, so the
                        // drawable is first sized to its minimum dimensions.
                        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
                        tvLike.setCompoundDrawables(drawable_up, null, null, null);
                        tvLike.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An already liked record only gets the hint toast and no request.
                                if (bean.getIsThumpUp().equals("1")) {
                                    Toast.makeText(getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                                } else {
                                    //进行点赞
                                    bean.setIsThumpUp("1");
                                    // The bean changes before the request so the redraw shows the
                                    // like at once. Example: thumbUp 12 becomes 13 with the red
                                    // thumb.
                                    bean.setThumbUp(bean.getThumbUp() + 1);
                                    int adapterPosition = helper.getAdapterPosition();
                                    // Inside the anonymous inner adapter this notifyItemChanged
                                    // belongs to the inner adapter, so only this cell is redrawn
                                    // from the changed bean.
                                    notifyItemChanged(adapterPosition);
                                    // pos is the outer category position, not the cell position;
                                    // the failure path uses it to rebind the whole category.
                                    getReadNumberDetail(bean, pos);
                                }
                            }
                        });
                    }

                };
                // Three columns per row, matching the one-third width used for each cover.
                rvView.setLayoutManager(new GridLayoutManager(getContext(), 3));

                rvView.setItemAnimator(new DefaultItemAnimator());
                rvView.setAdapter(mAdapter);
                //子项点击事件
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every tap logs play_audio with the category title as column name, then
                        // opens AudioDetailActivity with the serialized bean, whatever the
                        // record's type.
                        VideoModule.RecordsBean bean = (VideoModule.RecordsBean) adapter.getData().get(position);
                        Map<String, Object> map = new HashMap<>();
                        map.put("title", bean.getTitle());
                        map.put("u_id", bean.getId());
                        map.put("columnName", item.getTitle());
                        map.put("source", "音频首页");
                        UmengUtil.onEventObject("play_audio", map);
                        IntentUtil.startActivitySerialable(AudioDetailActivity.class, bean);
                    }

                });
                break;
            }
            case TYPE_1: {//小图样式
                helper.setGone(R.id.rl_title, !hasMore);
                helper.setText(R.id.tv_classify_type, item.getTitle());
                //底部线
                if (!hasMore) {
                    // Compact rows never show line; otherwise only the first category hides it.
                    helper.setVisible(R.id.line, false);
                } else {
                    if (helper.getAdapterPosition() == 0) {
                        helper.setVisible(R.id.line, false);
                    } else {
                        helper.setVisible(R.id.line, true);
                    }
                }

                //跳转更多
                helper.setVisible(R.id.tv_more, true);
                helper.setText(R.id.tv_more, getContext().getString(R.string.all));
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.startActivity(AudioListActivity.class, item.getId());
                    }
                });
                RecyclerView rvView = helper.getView(R.id.recycler_view);
                BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder>(R.layout.item_audio_new2, page) {

                    @Override
                    protected void convert(BaseViewHolder helper, VideoModule.RecordsBean bean) {
                        // Hides the divider under the last cell only. Example: with 4 records it
                        // is hidden at position 3.
                        helper.setGone(R.id.line, helper.getAdapterPosition() == getData().size() - 1);
                        helper.setGone(R.id.iv_is_new, bean.newFlag != 1);
                        helper.setText(R.id.tv_audio_title_1, bean.getTitle());
                        // The same like state as type 0, shown on a separate image view; again
                        // only "1" selects red.
                        helper.setImageResource(R.id.iv_audio_like_1, bean.getIsThumpUp().equals("1") ? R.drawable.thumb_red : R.drawable.thumb_gray);
                        helper.getView(R.id.iv_audio_like_1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.getIsThumpUp().equals("1")) {
                                    Toast.makeText(getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                                } else {
                                    //进行点赞
                                    bean.setIsThumpUp("1");
                                    bean.setThumbUp(bean.getThumbUp() + 1);
                                    int adapterPosition = helper.getAdapterPosition();
                                    notifyItemChanged(adapterPosition);
                                    // As in type 0, the bean is updated and the cell redrawn
                                    // first; pos lets a failure rebind this category.
                                    getReadNumberDetail(bean, pos);
                                }
                            }
                        });
                    }

                };
                // A plain vertical list of titles; unlike type 0, every tap in this style opens a
                // web page.
                rvView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                rvView.setItemAnimator(new DefaultItemAnimator());
                rvView.setAdapter(mAdapter);
                //子项点击事件
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each record here opens Webview2Activity with audioUrl as the page URL in
                        // a ShareModel, regardless of its type.
                        VideoModule.RecordsBean bean = (VideoModule.RecordsBean) adapter.getData().get(position);
                        Map<String, Object> map = new HashMap<>();
                        map.put("title", bean.getTitle());
                        map.put("u_id", bean.getId());
                        map.put("columnName", item.getTitle());
                        map.put("source", "音频首页");
                        UmengUtil.onEventObject("play_audio", map);
                        //外链网页播放
                        ShareModel model = new ShareModel();
                        model.setTitle(bean.getTitle());
                        model.setUrl(bean.getAudioUrl());
                        model.setPicture(bean.getPicture());
                        model.setIntroduction(bean.getSubtitle());
                        IntentUtil.startActivitySerialable(Webview2Activity.class, model);
                    }

                });
                break;
            }
            default: {
                // Other item types bind nothing and only log the unexpected value.
                Timber.e("出错了getItemViewType:" + helper.getItemViewType());
                break;
            }
        }
    }

    /**
     * 点赞，失败时回退点赞状态并刷新所在分类
     */
    private void getReadNumberDetail(VideoModule.RecordsBean item, int pos) {
        ServiceGenerager.createService()
                .audioThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()))
                .enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
                    // Success needs no work, because the bean was already updated when the user
                    // tapped.
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<ReadNumberMoudle>> response) {
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<ReadNumberMoudle>> response) {
                        Log.d("音频点赞", "onFail------" + code);
                        // Code "1101" only shows the server message and keeps the like. Any other
                        // non-empty code reverts it. An empty code leaves the like in place.
                        if (StringUtils.isNotEmpty(code) && code.equals("1101")) {
                            ToastUtils.showShort("" + message);
                        } else if (StringUtils.isNotEmpty(code)) {
                            ToastUtils.showShort(HomeAudioNewAdapter.this.getContext().getString(R.string.error_likes_hint));
                            // Rolls back the tap: an isThumpUp of "" reads as not liked, and the
                            // count drops again, for example from 13 back to 12.
                            item.setIsThumpUp("");
                            item.setThumbUp(item.getThumbUp() - 1);
                            // Rebinding the outer row builds a new inner adapter over the same
                            // beans, now reverted, so the cell shows the gray thumb again.
                            HomeAudioNewAdapter.this.notifyItemChanged(pos);
                        }
                    }

                });
    }
}
