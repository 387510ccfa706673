/*
 * Binds video list rows for a BaseQuickAdapter with load-more support. Each bind fills the title,
 * introduction and counts, sets the like icon from the row's isThumpUp flag, and sets up the row's
 * SampleCoverVideo through one shared GSYVideoOptionBuilder. A tap on the like icon updates the
 * row's views at once. getReadNumberDetail then sends the like and, on code 200, records it in the
 * row, or on failure rolls the views back. Player callbacks turn mute off in fullscreen, log an
 * event and pick the resume position on start, and call VideoUtil.setVideoTime on stop.
 */
package com.quarovan.ida.ui.video;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.util.DisplayUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.util.VideoUtil;
import com.quarovan.ida.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more handling to this adapter.
 */
public class ListVideoAdapter2 extends BaseQuickAdapter<VideoDetailMoudle.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public static final String TAG = "ListVideoAdapter2";
    /**
     * These three fields are written only by setVideoHelper; convert configures a different, local
     * player taken from each row.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private SampleCoverVideo gsyVideoPlayer;
    /**
     * Holds the last list given to setItemDataList; it stays null until then.
     */
    private List<VideoDetailMoudle.RecordsBean> itemDataList = null;
    /**
     * Data from the last like request that returned code 200.
     */
    private ReadNumberMoudle mMReadNumberMoudle;
    private int mLastCheckedPosition = -1;
    /**
     * Position last marked by setlikeItemChecked; -1 means no position is marked.
     */
    private int mLastCheckedPosition2 = -1;
    /**
     * One builder is shared by every row: each convert overwrites its settings and then applies
     * them to that row's player with build.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    private SparseBooleanArray mSparseBooleanArray;
    private SparseBooleanArray mBooleanArray;
    /**
     * data must be non-null, because its size sets the initial capacity of both sparse arrays;
     * every row uses the item_video layout.
     */
    public ListVideoAdapter2(List<VideoDetailMoudle.RecordsBean> data) {
        super(R.layout.item_video, data);
        // 要先配置数组的映射
        mSparseBooleanArray = new SparseBooleanArray(data.size());
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    /**
     * Keeps the reference and also replaces the adapter's shown data through setList, which
     * refreshes the list.
     */
    public void setItemDataList(List<VideoDetailMoudle.RecordsBean> data) {
        itemDataList = data;
        setList(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailMoudle.RecordsBean item) {
        // A fresh cover ImageView is made on each bind and filled by Glide with the application
        // context; it becomes the player's thumbnail below.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(MyApplication.getContext()).load(item.getPicture()).into(imageView);
        // Detaches the cover from any parent before it goes to the player, because an Android view
        // can have only one parent.
        if (imageView.getParent() != null) {
            ViewGroup parent = (ViewGroup) imageView.getParent();
            parent.removeView(imageView);
        }
        // tv_video_title is set twice in this chain and the later call wins: with newFlag 1 the
        // title shown is the result of StringUtils.textviewAddPic, otherwise the plain title.
        helper.setText(R.id.tv_video_title, item.getTitle())
                .setText(R.id.tv_video_content, item.getIntroduction())
                .setText(R.id.tv_readNumber, String.valueOf(item.getReadNumber()))
                .setText(R.id.tv_collect, String.valueOf(item.getThumbUp()))
                .setText(R.id.tv_video_title, item.newFlag == 1?StringUtils.textviewAddPic(item.getTitle()):item.getTitle());
        // The icon's tag holds the like state, "select" or "unselect", and the click listener
        // below reads it.
        final ImageView mIvlike = helper.getView(R.id.iv_like);
        final TextView mTVlike = helper.getView(R.id.tv_like);
        mTVlike.setText(String.valueOf(item.getThumbUp()));
        // Only an isThumpUp of exactly "1" shows the red icon; null, empty or any other value
        // shows the gray one.
        if (StringUtils.isNotEmpty(item.getIsThumpUp()) && item.getIsThumpUp().equals("1")) {
            mIvlike.setTag("select");
            mIvlike.setImageResource(R.drawable.red_like);
        } else {
            mIvlike.setTag("unselect");
            mIvlike.setImageResource(R.drawable.gray_like);
        }
        mIvlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a liked icon only shows a hint. Otherwise the icon and count change
                // before the request answers, with the count shown as thumbUp plus one, so 12
                // shows 13.
                if (mIvlike.getTag().equals("select")) {
                    Toast.makeText(MyApplication.getContext(), R.string.like_hint, Toast.LENGTH_SHORT).show();
                } else {
                    mIvlike.setTag("select");
                    mIvlike.setImageResource(R.drawable.red_like);
                    mTVlike.setText(String.valueOf(item.getThumbUp() + 1));
                    getReadNumberDetail(mIvlike, item, mTVlike, helper.getAdapterPosition());
                }
            }
        });
        // This local player hides the field of the same name; every callback below uses this row's
        // player.
        SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);
        int width = DisplayUtil.getScreenWidth(getContext());
        // The division truncates before the multiplication: a width of 1080 gives 1080 / 16 = 67,
        // then 67 * 9 = 603 pixels, close to a 16:9 box.
        int height = width / 16 * 9;
        ViewGroup.LayoutParams params = gsyVideoPlayer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        gsyVideoPlayer.setLayoutParams(params);
        String lhd = item.getLhd();
        String title = item.getTitle();

        // Headers passed with setMapHeadData go with the player's video request.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("ee", "33");
        // setPlayTag with TAG and setPlayPosition with the adapter position mark which list row
        // this player belongs to.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(lhd)
                .setVideoTitle(title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(ListVideoAdapter2.TAG)
                .setMapHeadData(headerMap)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setEnlargeImageRes(R.drawable.enlarge_btn_new)
                .setShrinkImageRes(R.drawable.enlarge_btn_new)
                .setPlayPosition(helper.getAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }


                    // Leaving fullscreen and entering it both turn mute off, so sound stays on
                    // back in the list.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //全屏不静音
                        GSYVideoManager.instance().setNeedMute(false);
                    }


                    // objects[0] is cast to String for the fullscreen title, so a first argument
                    // of any other type would throw ClassCastException.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //列表全屏不静音
                        GSYVideoManager.instance().setNeedMute(false);
                        //objects[0]是title
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        // item.toString() is parsed by Gson as a JSON object into the map sent
                        // with the palyvideo event; Gson throws if that text is not valid JSON.
                        Map<String, Object> map = new HashMap<>();
                        map.putAll(JsonHelper.getGson().fromJson(item.toString(), Map.class));
                        UmengUtil.onEventObject("palyvideo", map);
                        // When the shared player already holds a different data source,
                        // VideoUtil.setVideoTime runs before this row starts; the null check skips
                        // this when no player exists yet.
                        IPlayerManager player = GSYVideoManager.instance().getPlayer();
                        if(null != player) {
                            String url2 = player.getMediaPlayer().getDataSource();
                            if (!url2.equals(url)) {
                                VideoUtil.setVideoTime();
                            }
                        }
                        // A state of 6 returns before any seek is set; in any other state playback
                        // starts at VideoUtil.getSeekTime for this row's URL.
                        if(gsyVideoPlayer.getCurrentState() == 6){
                            return;
                        }
                            long time = VideoUtil.getSeekTime(item.getLhd());
                        gsyVideoPlayer.setSeekOnStart(time);
                    }

                    // Stopping also calls VideoUtil.setVideoTime.
                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        VideoUtil.setVideoTime();
                    }
                })
                .build(gsyVideoPlayer);
        //title隐藏
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // This listener replaces the button's own handling and opens window fullscreen through
            // resolveFullBtn.
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
    }

    /**
     * Sends the like for the item's id. The views were already changed before this call, so the
     * callbacks either confirm the like or roll it back.
     */
    private void getReadNumberDetail(final ImageView imageView, final
    VideoDetailMoudle.RecordsBean item, final TextView liketextView, final int position) {
        Call<ApiResponse<ReadNumberMoudle>> process = ServiceGenerager.createService().videoThumbUp(IdaParams.getVideoDetailReadNumberRecordParams(item.getId()));
        process.enqueue(new CommonCallBack<ApiResponse<ReadNumberMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                // Only code "200" counts as success, and the response data is kept in
                // mMReadNumberMoudle.
                if (code != null && code.equals("200")) {
                    mMReadNumberMoudle = response.body().data;
                    // The like is kept in the row, so the row shows it when it is bound again.
                    item.setIsThumpUp("1");
                    // thumbUp rises by one to match the count already shown, so 12 becomes 13.
                    item.setThumbUp(item.getThumbUp() + 1);
                }
                Log.d("视频点赞", "onSuc------" + code);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<ReadNumberMoudle>> response) {
                Log.d("视频点赞", "onFail------" + code);
                // Code "1101" shows the server's message and keeps the liked look. Any other
                // non-empty code shows a generic error and restores the gray icon, the unselect
                // tag and the stored count. A null or empty code changes nothing.
                if (StringUtils.isNotEmpty(code) && code.equals("1101")) {
                    ToastUtils.showShort("" + msg);
                } else if (StringUtils.isNotEmpty(code)) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.error_likes_hint));
                    imageView.setImageResource(R.drawable.gray_like);
                    imageView.setTag("unselect");
                    liketextView.setText(String.valueOf(item.getThumbUp()));
                }
            }
        });
    }

    /**
     * Keeps at most one position true in mBooleanArray. Starting from -1, a call with 3 marks 3
     * and records it. A later call with 5 marks 5, clears 3, refreshes row 3 and then the whole
     * list, and records 5. Calling again with the recorded position returns at once.
     */
    public void setlikeItemChecked(int position) {
        if (mLastCheckedPosition2 == position) {
            return;
        }

        mBooleanArray.put(position, true);  // 用键值对保存状态的改变，方便itemView复用时能够根据保存的状态设置选中状态的变化

        if (mLastCheckedPosition2 > -1) {   //mLastCheckedPosition2=-1 为默认的 未选择任何条目状态
            mBooleanArray.put(mLastCheckedPosition2, false);
            notifyItemChanged(mLastCheckedPosition2);    // 通过mLastCheckedPosition2 来取消上一次条目的勾选状态
        }
        notifyDataSetChanged();
        mLastCheckedPosition2 = position;
    }

    /**
     * Opens the given player in window fullscreen, using the adapter's context.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(getContext(), true, true);
    }

    /**
     * Stores a video helper, its builder and a player supplied by the caller; this player is not
     * the one convert configures.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder, SampleCoverVideo gsyVideoPlayer) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        this.gsyVideoPlayer = gsyVideoPlayer;
    }
}
