/*
 * Binds VideoModule records to item_audio2, which holds two layouts; item.type chooses which one
 * is visible. Type 0 is a full card with cover, counts, share and a like counter. Type 1 is a
 * compact row with a title and a like icon. Likes are optimistic: a tap marks the record liked,
 * adds one to its count and rebinds the row before getReadNumberDetail sends the request, and a
 * failure undoes both and rebinds again. setMyItemClick adds a row click that reports an analytics
 * event and opens a web page for type 1 or the detail screen otherwise.
 */
package com.quarovan.ida.ui.video;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.AudioDetailActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class AudioNewAadpter extends BaseQuickAdapter<VideoModule.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public static final int TYPE_0 = 0;//展示音频的样式
    public static final int TYPE_1 = 1;//只显示标题和点赞的样式

    public AudioNewAadpter(List<VideoModule.RecordsBean> data) {
        super(R.layout.item_audio2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModule.RecordsBean item) {
        // Read once at bind time and captured by the like listeners. Each like rebinds the row,
        // which installs fresh listeners with a new position.
        int mAdapterPosition = helper.getAdapterPosition();
        // A type other than 0 or 1 only logs an error and leaves the row's views as the recycled
        // holder had them.
        switch (item.type) {
            case TYPE_0:
                // The new badge shows only when newFlag is 1.
                helper.setGone(R.id.iv_is_new_audio, item.newFlag == 1 ? false : true);
                helper.setGone(R.id.rool_type0, false);//大样式
                helper.setGone(R.id.rool_type1, true);//小样式
                helper.setText(R.id.tv_audio_title, item.getTitle())
                        .setText(R.id.tv_audio_introduction, item.getSubtitle())
                        .setText(R.id.tv_audio_author, "作者：")
                        .setText(R.id.tv_audio_readNumber, String.valueOf(item.getReadNumber()));
                TextView colleecttext = helper.getView(R.id.tv_audio_collect);
                colleecttext.setText(String.valueOf(item.getReadNumber()));
                Glide.with(MyApplication.getContext()).load(item.getPicture()).into((ImageView) helper.getView(R.id.iv_audio));
                helper.getView(R.id.iv_audio_share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts the record itself, so whichever subscriber takes this type handles
                        // the share.
                        EventBus.getDefault().post(item);
                    }
                });

                final TextView liketextView = helper.getView(R.id.tv_audio_like);
                liketextView.setText(item.getThumbUp() + "");
                // Only the flag "1" picks the red thumb; any other value, including the "" set
                // after a failed like, shows gray.
                Drawable drawable = getContext().getDrawable(item.getIsThumpUp().equals("1") ? R.drawable.thumb_red : R.drawable.thumb_gray);
                // setCompoundDrawables draws nothing for a drawable without bounds, so its
                // intrinsic minimum size is applied first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                liketextView.setCompoundDrawables(drawable, null, null, null);
                liketextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIsThumpUp().equals("1")) {
                            Toast.makeText(MyApplication.getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                        } else {
                            // The record changes first so the rebind shows the red thumb and the
                            // new count before the server replies. For example, thumbUp 7 becomes
                            // 8 at once and goes back to 7 if the request fails.
                            item.setIsThumpUp("1");
                            item.setThumbUp(item.getThumbUp() + 1);
                            notifyItemChanged(mAdapterPosition);//刷新点赞数量和状态
                            getReadNumberDetail(item, mAdapterPosition);
                        }
                    }
                });
                break;
            case TYPE_1:
                helper.setGone(R.id.rool_type0, true);//大样式
                helper.setGone(R.id.rool_type1, false);//小样式
                // The divider is hidden only on the row that is last in getData() at the time it
                // is bound.
                helper.setGone(R.id.line, helper.getAdapterPosition() == getData().size() - 1);
                helper.setGone(R.id.iv_is_new, item.newFlag == 1 ? false : true);
                helper.setText(R.id.tv_audio_title_1, item.getTitle());
                // The compact layout shows only the like icon, with no count.
                helper.setImageResource(R.id.iv_audio_like_1, item.getIsThumpUp().equals("1") ?
                        R.drawable.thumb_red
                        : R.drawable.thumb_gray);
                helper.getView(R.id.iv_audio_like_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getIsThumpUp().equals("1")) {
                            Toast.makeText(MyApplication.getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                        } else {
                            // Same optimistic update as the full layout's like counter.
                            item.setIsThumpUp("1");
                            item.setThumbUp(item.getThumbUp() + 1);
                            notifyItemChanged(mAdapterPosition);//刷新点赞数量和状态
                            getReadNumberDetail(item, mAdapterPosition);
                        }
                    }
                });
                break;
            default:
                Timber.e("出错了getItemViewType:" + helper.getItemViewType());
                break;
        }

    }

    /**
     * Sends the thumb-up for item.getId(). The success callback is empty because the record
     * already holds the like. On failure, code "1101" shows the server message and keeps the like.
     * Any other non-empty code undoes it, and a null or empty code leaves the row liked.
     */
    private void getReadNumberDetail(final VideoModule.RecordsBean item, final int adapterPosition) {
        ServiceGenerager.createService().audioThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()))
                .enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {

                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                        Log.d("音频点赞", "onFail------" + code);
                        if (StringUtils.isNotEmpty(code) && code.equals("1101")) {
                            ToastUtils.showShort("" + msg);
                            return;
                        }
                        if (StringUtils.isNotEmpty(code)) {
                            ToastUtils.showShort(MyApplication.getContext().getString(R.string.error_likes_hint));
                            //点赞失败，改回原样
                            item.setIsThumpUp("");
                            item.setThumbUp(item.getThumbUp() - 1);
                            // Rebinds the stored position so the gray thumb and the lowered count
                            // appear.
                            notifyItemChanged(adapterPosition);//刷新点赞数量和状态
                        }
                    }
                });
    }

    /**
     * @param mTitle 栏目名，非空时随统计事件一起上报
     */
    public void setMyItemClick(String mTitle) {
        // Replaces any earlier item click listener, so calling this again only changes the title
        // that is reported.
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoModule.RecordsBean audioBean = (VideoModule.RecordsBean) getData().get(position);
                Map<String, Object> map = new HashMap<>();
                // The record is tagged with its source before it is handed to the next screen.
                audioBean.setSource("音频列表");
                map.put("title", audioBean.getTitle());
                map.put("u_id", audioBean.getId());
                //获取模块名字
                if (!StringUtils.isEmpty(mTitle)) {
                    map.put("columnName", mTitle);
                }
                // The event is reported for every row click, before navigation, whichever layout
                // the row uses.
                UmengUtil.onEventObject("play_audio", map);
                // Type 1 rows open audioUrl in a web view, with title, picture and subtitle copied
                // into a ShareModel for sharing. All other types open AudioDetailActivity with the
                // record.
                if (audioBean.type == 1) {
                    //用网页打开，并带上分享信息
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(audioBean.getTitle());
                    shareModel.setUrl(audioBean.getAudioUrl());
                    shareModel.setPicture(audioBean.getPicture());
                    shareModel.setIntroduction(audioBean.getSubtitle());
                    IntentUtil.startActivitySerialable(Webview2Activity.class, shareModel);
                } else {
                    IntentUtil.startActivity(AudioDetailActivity.class, audioBean);
                }
            }
        });
    }
}
