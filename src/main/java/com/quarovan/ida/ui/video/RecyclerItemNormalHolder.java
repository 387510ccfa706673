/*
 * Holds one video row of a RecyclerView: ButterKnife binds its views, and onBind fills the text,
 * the like state and a SampleCoverVideo set up through the holder's own GSYVideoOptionBuilder. A
 * tap on the like icon updates it at once, then getReadNumberDetail either confirms the like and
 * marks the position through setlikeItemChecked, or rolls it back. Share posts the row's model on
 * EventBus. The fullscreen button opens PlayActivity at the current play position instead of going
 * fullscreen in place, and mute is off only while fullscreen.
 */
package com.quarovan.ida.ui.video;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.PlayActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Refresh calls below go through recyclerBaseAdapter, a field inherited from
 * RecyclerItemBaseHolder.
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    public static final String TAG = "RecyclerView2List";

    /**
     * Context given at construction, used for Glide, toasts, string lookups and fullscreen.
     */
    protected Context context = null;
    /**
     * One cover view per holder, reused on every bind as the player's thumbnail.
     */
    ImageView imageView;

    @BindView(R.id.video_item_player)
    SampleCoverVideo gsyVideoPlayer;
    @BindView(R.id.tv_readNumber)
    TextView mTVreadNumber;
    @BindView(R.id.tv_collect)
    TextView mTVcollect;
    @BindView(R.id.tv_like)
    TextView mTVlike;
    @BindView(R.id.iv_collect)
    ImageView mIvcollect;
    @BindView(R.id.iv_like)
    ImageView mIvlike;
    @BindView(R.id.iv_share)
    ImageView mIvshare;
    @BindView(R.id.tv_video_title)
    TextView mTvTitle;
    @BindView(R.id.tv_video_content)
    TextView mTvideoContent;
    /**
     * Data from this holder's last successful like; when set, it supplies the count shown for a
     * position marked in mBooleanArray.
     */
    private ReadNumberMoudle mMReadNumberMoudle;
    /**
     * Last positions marked by setcollectItemChecked and setlikeItemChecked; -1 means no position
     * is marked.
     */
    private int mLastCheckedPosition = -1;
    private int mLastCheckedPosition2 = -1;
    /**
     * Created once per holder and given new settings on every bind.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private SparseBooleanArray mSparseBooleanArray;
    /**
     * Both arrays belong to this holder, so a mark made in one holder is not seen by another
     * holder.
     */
    private SparseBooleanArray mBooleanArray;

    public RecyclerItemNormalHolder(Context context, View itemView, List<VideoDetailMoudle.RecordsBean> data) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        imageView = new ImageView(context);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        mSparseBooleanArray = new SparseBooleanArray(data.size());// 用于设置选择后复用条目的状态
        mBooleanArray = new SparseBooleanArray(data.size()); // 用于设置选择后复用条目的状态
    }

    public void onBind(final int position, final VideoDetailMoudle.RecordsBean videoModel) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(videoModel.getPicture()).into(imageView);

        // The same cover view went to the player on the previous bind, so it is detached first,
        // because an Android view can have only one parent.
        if (imageView.getParent() != null) {
            ViewGroup parent = (ViewGroup) imageView.getParent();
            parent.removeView(imageView);
        }
        final String lhd = videoModel.getLhd();
        final String title = videoModel.getTitle();
        mTvTitle.setText(title);
        mTvideoContent.setText(videoModel.getIntroduction());
        mTVreadNumber.setText(String.valueOf(videoModel.getReadNumber()));
        mTVcollect.setText(String.valueOf(videoModel.getThumbUp()));
        mTVlike.setText(String.valueOf(videoModel.getThumbUp()));
        // A position marked in mBooleanArray shows liked, using the stored response count if there
        // is one. An unmarked position resets to the plain heart and the unselect tag.
        if (mBooleanArray.get(position)) {
            mIvlike.setTag("select");
            mIvlike.setImageResource(R.drawable.heart2);
            if (mMReadNumberMoudle != null) {
                mTVlike.setText(String.valueOf(mMReadNumberMoudle.getThumbUp()));
            } else {
                mTVlike.setText(String.valueOf(videoModel.getThumbUp()));
            }
        } else {
            mIvlike.setTag("unselect");
            mIvlike.setImageResource(R.drawable.heart);
        }

        // An isThumpUp of "1" overrides the result above, so a row liked earlier shows liked even
        // when this holder has not marked it.
        if (StringUtils.isNotEmpty(videoModel.getIsThumpUp()) && videoModel.getIsThumpUp().equals("1")) {
            mIvlike.setTag("select");
            mIvlike.setImageResource(R.drawable.heart2);
        }
        mIvlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a liked icon only gives a hint. Otherwise the heart and the count,
                // thumbUp plus one, change before the request answers.
                if (mIvlike.getTag().equals("select")) {
                    Toast.makeText(context, R.string.like_hint, Toast.LENGTH_SHORT).show();
                } else {
                    mIvlike.setTag("select");
                    mIvlike.setImageResource(R.drawable.heart2);
                    mTVlike.setText(String.valueOf(videoModel.getThumbUp() + 1));
                    getReadNumberDetail(mIvlike, videoModel, mTVlike, position);
                }
            }
        });

        mIvshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the row's model on the default EventBus; its subscribers decide what
                // sharing does.
                EventBus.getDefault().post(videoModel);
            }
        });

        // Headers passed with setMapHeadData go with the player's video request.
        final Map<String, String> headerMap = new HashMap<>();
        headerMap.put("ee", "33");
        // The settings are rewritten on each bind; TAG and the bound position mark which row this
        // player belongs to.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(lhd)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(headerMap)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }


                    // Leaving fullscreen mutes again and entering it unmutes, so list playback is
                    // silent while fullscreen has sound.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //退出全屏后静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }


                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //全屏不静音
                        GSYVideoManager.instance().setNeedMute(false);
                        //objects[0]是title
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(gsyVideoPlayer);
        //title显示
        gsyVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setImageResource(R.drawable.enlarge_btn_new);
        // The button opens PlayActivity with the model and the current play position rather than
        // going fullscreen in place.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class p = PlayActivity.class;
                int playTime = gsyVideoPlayer.getCurrentPositionWhenPlaying();
                IntentUtil.startActivity(p, videoModel, playTime);
            }
        });
    }

    /**
     * Sends the like for the item's id; on success it also calls setlikeItemChecked, so the list
     * refreshes with this position marked.
     */
    private void getReadNumberDetail(final ImageView imageView, final
    VideoDetailMoudle.RecordsBean item, final TextView liketextView, final int position) {
        Call<ApiResponse<ReadNumberMoudle>> process = ServiceGenerager.createService().videoThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()));
        process.enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                // Only code "200" counts as success.
                if (code != null && code.equals("200")) {
                    mMReadNumberMoudle = response.body().data;
                    // The like is kept in the row as well, so any holder that binds it later shows it.
                    item.setIsThumpUp("1");
                    // thumbUp rises by one to match the count already shown, so 12 becomes 13.
                    item.setThumbUp(item.getThumbUp() + 1);
                    setlikeItemChecked(position);
                }
                Log.d("视频点赞", "onSuc------" + code);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                Log.d("视频点赞", "onFail------" + code);
                // Any non-empty failure code restores the plain heart, the unselect tag and the
                // stored count; a null or empty code leaves the liked look.
                if (StringUtils.isNotEmpty(code)) {
                    ToastUtils.showShort(context.getString(R.string.error_likes_hint));
                    imageView.setImageResource(R.drawable.heart);
                    imageView.setTag("unselect");
                    liketextView.setText(String.valueOf(item.getThumbUp()));

                }
            }
        });
    }

    /**
     * Keeps at most one position true in mSparseBooleanArray: it marks the new position, clears
     * and refreshes the previous one, then refreshes every row. Calling again with the recorded
     * position returns at once.
     */
    public void setcollectItemChecked(int position) {
        if (mLastCheckedPosition == position) {
            return;
        }
        mSparseBooleanArray.put(position, true);  // 用键值对保存状态的改变，方便itemView复用时能够根据保存的状态设置选中状态的变化

        if (mLastCheckedPosition > -1) {   //mLastCheckedPosition=-1 为默认的 未选择任何条目状态
            mSparseBooleanArray.put(mLastCheckedPosition, false);
            recyclerBaseAdapter.notifyItemChanged(mLastCheckedPosition);    // 通过mLastCheckedPosition 来取消上一次条目的勾选状态
        }
        recyclerBaseAdapter.notifyDataSetChanged();
        mLastCheckedPosition = position;
    }

    /**
     * Uses the same scheme on mBooleanArray, which onBind reads. Starting from -1, position 2 is
     * marked. Position 4 then marks 4, clears 2, refreshes row 2 and all rows, and records 4.
     */
    public void setlikeItemChecked(int position) {
        if (mLastCheckedPosition2 == position) {
            return;
        }
        mBooleanArray.put(position, true);  // 用键值对保存状态的改变，方便itemView复用时能够根据保存的状态设置选中状态的变化

        if (mLastCheckedPosition2 > -1) {   //mLastCheckedPosition2=-1 为默认的 未选择任何条目状态
            mBooleanArray.put(mLastCheckedPosition2, false);
            recyclerBaseAdapter.notifyItemChanged(mLastCheckedPosition2);    // 通过mLastCheckedPosition2 来取消上一次条目的勾选状态
        }
        recyclerBaseAdapter.notifyDataSetChanged();
        mLastCheckedPosition2 = position;

    }

    /**
     * Opens the given player in window fullscreen, using the holder's context.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }
}
