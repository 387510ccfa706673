/*
 * Shows home-screen audio categories. Each VideoModule becomes one row with a title, a "more" link
 * to the full list and a nested vertical RecyclerView of its page records. Binding a row builds a
 * fresh inner BaseQuickAdapter whose cells show cover, counts, a collect star and a like button; a
 * cell tap opens either a web page or the audio detail screen. A like updates the cell at once,
 * then getReadNumberDetail calls the server and either commits the count into the bean or restores
 * the old display. Every row bind replaces mAdapter and mSparseBooleanArray, so
 * setcollectItemChecked acts on the inner list bound most recently.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.AudioDetailActivity;
import com.quarovan.ida.activity.AudioListActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class HomeAudioAdapter extends BaseMultiItemQuickAdapter<VideoModule, BaseViewHolder> {

    /**
     * Inner adapter of the row bound last; each convert call overwrites it, and
     * setcollectItemChecked sends its refresh notifications through it.
     */
    private BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder> mAdapter;
    // src 映射数据
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Kept parallel to mTitleList: index i of both lists comes from the same module. Only modules
     * with a non-empty title are added, in data order.
     */
    private List<Integer> mIdList = new ArrayList<>();
    //标识,记录上次点击的item位置
    private int mLastCheckedPosition = -1;
    //此类中存放数据boolean值
    private SparseBooleanArray mSparseBooleanArray;
    private static final int Home_TYPE_1 = 0;

    public HomeAudioAdapter(List<VideoModule> data) {
        super(data);
        // Only item type 0 has a layout registered in this adapter.
        addItemType(Home_TYPE_1, R.layout.item_home_audio);
        // 获取分类数据条目 mTitle
        if (data != null && data.size() > 0) {
            if (mTitleList != null && mTitleList.size() > 0) {
                mTitleList.clear();
                mIdList.clear();
            }
            // Example: titles ["A", "", "C"] with ids [1, 2, 3] give mTitleList ["A", "C"] and
            // mIdList [1, 3].
            for (int i = 0; i < data.size(); i++) {
                if (StringUtils.isNotEmpty(data.get(i).getTitle())) {
                    mTitleList.add(data.get(i).getTitle());
                    mIdList.add(data.get(i).getId());
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModule item) {
        // page may be null or hold no records; both cases hide the inner list below and still bind
        // an empty one.
        RefreshOrMoreBean<VideoModule.RecordsBean> page = item.getPage();
        helper.setText(R.id.tv_classify_type, item.getTitle());
        //底部线
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
        //跳转更多
        helper.setVisible(R.id.tv_more, true);
        helper.setText(R.id.tv_more, MyApplication.getContext().getString(R.string.more));
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full audio list for this category, passing the module id.
                IntentUtil.startActivity(AudioListActivity.class, item.getId());
            }
        });
        RecyclerView rvView = helper.getView(R.id.recycler_view);
        List<VideoModule.RecordsBean> recordsBeanList = new ArrayList<>();
        // recordsBeanList starts as a new empty list, so the inner adapter always gets a non-null
        // list even when the recycler is hidden.
        if(page!=null && page.getRecords()!=null && page.getRecords().size()>0){
            recordsBeanList = page.getRecords();
            rvView.setVisibility(View.VISIBLE);
        }else{
            rvView.setVisibility(View.GONE);
        }
        // Copied into a final local so the anonymous adapter and its click callbacks can capture
        // it.
        List<VideoModule.RecordsBean> finalRecordsBeanList = recordsBeanList;
        mSparseBooleanArray = new SparseBooleanArray(finalRecordsBeanList.size());

        mAdapter = new BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder>(R.layout.item_audio, finalRecordsBeanList) {

            @Override
            protected void convert(BaseViewHolder helper, VideoModule.RecordsBean bean) {
                // Example: with 3 records the cell at position 2 hides view_line; with a single
                // record its only cell hides it, so no divider follows the last cell.
                if (finalRecordsBeanList.size() > 1) {
                    if (finalRecordsBeanList.size() - 1 == helper.getAdapterPosition()) {
                        helper.setVisible(R.id.view_line, false);
                    }
                }else{
                    helper.setVisible(R.id.view_line, false);
                }
                helper.setText(R.id.tv_audio_title, bean.getTitle());
                helper.setText(R.id.tv_audio_introduction, bean.getSubtitle());
                helper.setText(R.id.tv_audio_author, "作者：");
                helper.setText(R.id.tv_audio_readNumber, String.valueOf(bean.getReadNumber()));
                helper.setText(R.id.tv_author_name, bean.getAuthour());
                TextView tv_audio_collect = helper.getView(R.id.tv_audio_collect);
                tv_audio_collect.setText(String.valueOf(bean.getReadNumber()));
                ImageView iv_ic_audio_like = helper.getView(R.id.iv_audio_like);
                TextView tv_audio_like = helper.getView(R.id.tv_audio_like);
                tv_audio_like.setText(String.valueOf(bean.getThumbUp()));
                // The cover loads from the bean's picture with 5 dp rounded corners and uses the
                // same drawable as placeholder and error image.
                Glide.with(MyApplication.getContext()).load(bean.getPicture())
                        .placeholder(R.drawable.icon_1_to_1)
                        .error(R.drawable.icon_1_to_1)
                        .transform(new RoundedCorners(SizeUtils.dp2px(5))).into((ImageView) helper.getView(R.id.iv_audio));
                ImageView iv_audio_collect = helper.getView(R.id.iv_audio_collect);
                // The star is reset to unselected on each bind, so a recycled view does not carry
                // another record's collected look.
                iv_audio_collect.setTag("unselect");
                iv_audio_collect.setImageResource(R.drawable.star);
                iv_audio_collect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is the only collect state. It lives on the recycled view, not on
                        // the bean, and is reset on every rebind.
                        if (iv_audio_collect.getTag().equals("select")) {
                            Toast.makeText(MyApplication.getContext(), R.string.collect_hint, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.getContext(), R.string.collect_sucess, Toast.LENGTH_SHORT).show();
                            iv_audio_collect.setTag("select");
                            iv_audio_collect.setImageResource(R.drawable.star2);
                            // Shows readNumber plus one while the bean stays unchanged. Example:
                            // readNumber 40 shows 41 after the tap and 40 again after the cell is
                            // rebound.
                            tv_audio_collect.setText(String.valueOf(bean.getReadNumber() + 1));
                        }
                    }
                });
                // Only an isThumpUp of exactly "1" gives the red icon and the "select" tag; any
                // other or empty value gives gray and "unselect". The click handler below tests
                // that tag.
                if (StringUtils.isNotEmpty(bean.getIsThumpUp())) {
                    if (bean.getIsThumpUp().equals("1")) {
                        iv_ic_audio_like.setTag("select");
                        iv_ic_audio_like.setImageResource(R.drawable.red_like);
                    } else {
                        iv_ic_audio_like.setTag("unselect");
                        iv_ic_audio_like.setImageResource(R.drawable.gray_like);
                    }
                } else {
                    iv_ic_audio_like.setTag("unselect");
                    iv_ic_audio_like.setImageResource(R.drawable.gray_like);
                }
                iv_ic_audio_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an already liked cell only shows the hint and sends no request.
                        if (iv_ic_audio_like.getTag().equals("select")) {
                            Toast.makeText(MyApplication.getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                        } else {
                            // Logged-out taps leave the icon gray and post TokenError on the
                            // default EventBus instead of liking.
                            if (PreferenceConfig.isLogin()) {
                                iv_ic_audio_like.setTag("select");
                                iv_ic_audio_like.setImageResource(R.drawable.red_like);
                                // The bean's thumbUp is left untouched until the success, so the
                                // failure path can restore the original count from it.
                                tv_audio_like.setText(String.valueOf(bean.getThumbUp() + 1));
                                // Example: thumbUp 7 shows 8 with the red icon immediately; the
                                // server result then decides whether the bean becomes 8 or the
                                // view goes back to 7 and gray.
                                getReadNumberDetail(iv_ic_audio_like, bean, tv_audio_like, helper.getAdapterPosition());
                            } else {
                                EventBus.getDefault().post(new TokenError());
                            }
                        }
                    }
                });
                // Share taps post the record bean itself as an event on the default EventBus; the
                // adapter does no other sharing work.
                helper.getView(R.id.iv_audio_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享
                        EventBus.getDefault().post(bean);
                    }
                });
            }

        };

        // Each bind sets a new LinearLayoutManager and adapter on the recycled inner RecyclerView,
        // replacing those of the row it showed before.
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.setAdapter(mAdapter);
        //子项点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is read from the inner adapter's data at the clicked position; the
                // outer item supplies the column name for the play_audio analytics event.
                VideoModule.RecordsBean bean= (VideoModule.RecordsBean) adapter.getData().get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("title", bean.getTitle());
                map.put("u_id",bean.getId());
                map.put("columnName",item.getTitle());
                map.put("source", "音频首页");
                UmengUtil.onEventObject("play_audio", map);
                // Type 1 records open in Webview2Activity, with audioUrl as the page URL wrapped
                // in a ShareModel; every other type opens AudioDetailActivity with the serialized
                // bean.
                if(bean.type==1){
                    //外链网页播放
                    ShareModel model = new ShareModel();
                    model.setTitle(bean.getTitle());
                    model.setUrl(bean.getAudioUrl());
                    model.setPicture(bean.getPicture());
                    model.setIntroduction(bean.getSubtitle());
                    IntentUtil.startActivitySerialable(Webview2Activity.class,model);
                }else{
                    IntentUtil.startActivitySerialable(AudioDetailActivity.class, bean);

                }
            }

        });
    }

    /**
     * 点赞接口，失败时恢复未点赞的显示
     */
    private void getReadNumberDetail(ImageView iv_ic_like, VideoModule.RecordsBean item, TextView tv_audio_like, int pos) {
        // A success keeps the like in the row, so the optimistic like stays when it is bound again.
        ServiceGenerager.createService()
                .audioThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()))
                .enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
                    // Commits the like into the bean: isThumpUp becomes "1" and thumbUp grows by
                    // one, matching what the view already shows.
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<ReadNumberMoudle>> response) {
                        item.setIsThumpUp("1");
                        item.setThumbUp(item.getThumbUp() + 1);
                    }

                    @Override
                    public void onFail(String code, String message, Response<ApiResponse<ReadNumberMoudle>> response) {
                        Log.d("音频点赞", "onFail------" + code);
                        // Code "1101" only toasts the server message and keeps the liked display.
                        // Any other non-empty code toasts a generic error and reverts icon, tag
                        // and count. An empty code changes nothing.
                        if (StringUtils.isNotEmpty(code) && code.equals("1101")) {
                            ToastUtils.showShort( message + "");
                        } else if (StringUtils.isNotEmpty(code)) {
                            ToastUtils.showShort( MyApplication.getContext().getString(R.string.error_likes_hint));
                            iv_ic_like.setImageResource(R.drawable.gray_like);
                            iv_ic_like.setTag("unselect");

                            // thumbUp was not incremented before the request, so it still holds
                            // the count from before the tap: 7 shown as 8 goes back to 7.
                            tv_audio_like.setText(String.valueOf(item.getThumbUp()));
                        }
                    }

                });
    }

    /**
     * 标记选中的条目，并取消上一次选中的条目
     */
    public void setcollectItemChecked(int adapterPosition) {
        // Selecting the current position again does nothing and triggers no refresh.
        if (mLastCheckedPosition == adapterPosition) {
            return;
        }
        mSparseBooleanArray.put(adapterPosition, true);
        // While mLastCheckedPosition is still -1 there is no earlier item to clear. Example: with
        // last 2 and new 5, position 5 becomes true, 2 becomes false and is notified, and last
        // becomes 5.
        if (mLastCheckedPosition > -1) {
            mSparseBooleanArray.put(mLastCheckedPosition, false);
            // 清除上一次的选中效果
            mAdapter.notifyItemChanged(mLastCheckedPosition);
        }
        mLastCheckedPosition = adapterPosition;
        // Redraws the whole inner list after the single-item notification above.
        mAdapter.notifyDataSetChanged();
    }
}
