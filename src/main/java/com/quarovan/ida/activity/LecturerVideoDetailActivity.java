/*
 * Shows a lecturer video detail screen with a video player on top and a list of section rows
 * below. On creation it reads a serialized record and a shop number from the intent and sets up
 * the list and its share click. If the record is present, it starts the player from the record's
 * picture and stream address and then requests the full detail from the server. The reply is
 * copied into one LecturerMultiple that feeds up to five rows, chosen by which fields are filled,
 * and it rebuilds the player from the reply. Playback is paused, resumed and released through
 * GSYVideoManager as the activity's lifecycle moves, and the playback time is saved through
 * VideoUtil on stop clicks and on pause.
 */
package com.quarovan.ida.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.Model.InsuranceInfoMoudle;
import com.quarovan.ida.Model.MultipleBean.LecturerMultiple;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LecturerVideoDetailAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.VideoUtil;
import com.quarovan.ida.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import timber.log.Timber;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 讲师视频详情
 */
public class LecturerVideoDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lecturer_video_recyclerview)
    RecyclerView mLecturerVideoRecyclerview;
    @BindView(R.id.video_player)
    SampleCoverVideo mDetailPlayer;
    /**
     * Starts as an empty record but is always overwritten by the intent extra in
     * afterContentViewSet, so it can be null afterwards.
     */
    private VideoDetailMoudle.RecordsBean mRecordsBean = new VideoDetailMoudle.RecordsBean();
    private List<LecturerMultiple> mList;
    private LecturerVideoDetailAdapter mAdapter;
    private GSYVideoOptionBuilder mGsyVideoOption;
    /**
     * Shop number taken from the intent, 0 when absent; it is passed to the detail request, the
     * adapter and the share link.
     */
    private int mShop;
    /**
     * Cover image for the player; initVideo makes a new one each time it runs.
     */
    private ImageView mImageView;

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.lecturer_video), toolbar);
        // If "param1" is missing this is null, and initData is then skipped since it reads the id.
        mRecordsBean = (VideoDetailMoudle.RecordsBean) getIntent().getSerializableExtra("param1");
        // Read before initView because the adapter receives mShop when it is constructed there.
        mShop = getIntent().getIntExtra("param2", 0);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initView must run before initData so that mList and mAdapter already exist when the
        // reply's setData clears and refills them.
        initView(mRecordsBean);
        if (mRecordsBean != null) {
            initData();
        }
    }

    /**
     * Requests the detail for the record id and shop; the loading indicator is hidden on both the
     * success and the failure path.
     */
    private void initData() {
        showLoading();
        ServiceGenerager.createService().getVideoLecturer(IdaParams.getVideoLecturer(mRecordsBean.getId(), mShop)).enqueue(new CommonCallBack<ApiResponse<InsuranceInfoMoudle>>() {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<InsuranceInfoMoudle>> response) {
                hideLoading();
                // Empty data leaves the list as it is, but the player may already
                // be set up from the intent record.
                if (response.body() == null || response.body().data == null) {
                    return;
                }

                // If the screen is closing while the request was in flight, the reply is dropped,
                // so neither the list nor the player is touched.
                if (isFinishing()) {
                    return;
                }

                Timber.d( "讲师视频", "--" + JsonHelper.getGson().toJson(response.body().data));

                InsuranceInfoMoudle data = response.body().data;

                setData(data);
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<InsuranceInfoMoudle>> response) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Builds the list and its adapter, registers the share button as a child click view, and
     * starts a preview player from the intent record when there is one.
     */
    private void initView(VideoDetailMoudle.RecordsBean entity) {

        mList = new ArrayList<>();

        mLecturerVideoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LecturerVideoDetailAdapter(mList, mShop);
        mLecturerVideoRecyclerview.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.iv_lecturer_video_share);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The clicked row is read from the adapter's data at the given position, and its
                // id, title, introduction and picture drive the share.
                LecturerMultiple item = (LecturerMultiple) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_lecturer_video_share:

                        // The picture is first loaded as a bitmap; the share only starts from
                        // onResourceReady, so nothing is shared unless that image arrives.
                        Glide.with(MyApplication.getContext())
                                .asBitmap()
                                .load(item.getPicture())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The share link carries the item id and mShop as query
                                        // values, e.g. id 42 and shop 3 end in videoId=42&shop=3.
                                        String videoUrl = "https://app.videoshare.example/#/videos_detail?openType=book&i18=1&videoId=" + item.getId() + "&shop=" + mShop;
                                        ShareActionUtil.initShareActionWithDownloadLink(LecturerVideoDetailActivity.this, item.getTitle(), videoUrl, item.getIntroduction(), resource);
                                    }
                                });

                        break;
                }
            }
        });

        // The preview copies only the picture and stream address from the record, which is all
        // initVideo reads.
        if (entity != null) {
            InsuranceInfoMoudle insuranceInfoMoudle = new InsuranceInfoMoudle();
            insuranceInfoMoudle.setPicture(entity.getPicture());
            insuranceInfoMoudle.setLhd(entity.getLhd());
            initVideo(insuranceInfoMoudle);
        }


    }

    /**
     * Copies the reply into one LecturerMultiple and adds one row per filled section, in a fixed
     * order: title, commonweal config, lecturers, books, then videos. For example, a reply with a
     * title and two videos but no lecturers, books or config yields two rows, LECTURER_VIDEO_TYPE1
     * followed by LECTURER_VIDEO_TYPE3.
     */
    private void setData(final InsuranceInfoMoudle insuranceInfoMoudle) {
        // Clearing first keeps a repeated call from stacking duplicate rows.
        mList.clear();
        LecturerMultiple lecturerMultiple = new LecturerMultiple();
        lecturerMultiple.setTitle(insuranceInfoMoudle.getTitle());
        lecturerMultiple.setIntroduction(insuranceInfoMoudle.getIntroduction());
        lecturerMultiple.setLecturerList(insuranceInfoMoudle.getLecturerList());
        lecturerMultiple.setVideoList(insuranceInfoMoudle.getVideoList());
        lecturerMultiple.setShopBookList(insuranceInfoMoudle.getShopBookList());
        lecturerMultiple.setId(insuranceInfoMoudle.getId());
        lecturerMultiple.setPicture(insuranceInfoMoudle.getPicture());
        lecturerMultiple.setExtensionPicture(insuranceInfoMoudle.getExtensionPicture());
        lecturerMultiple.setReadNumber(insuranceInfoMoudle.getReadNumber());
        lecturerMultiple.setIsThumbUp(insuranceInfoMoudle.getIsThumbUp());
        lecturerMultiple.setLhd(insuranceInfoMoudle.getLhd());
        lecturerMultiple.commonwealConfig = insuranceInfoMoudle.getCommonwealConfig();

        // 初始化视频播放
        initVideo(insuranceInfoMoudle);

        if (StringUtils.isNotEmpty(insuranceInfoMoudle.getTitle())) {
            mList.add(new LecturerMultiple(LecturerVideoDetailAdapter.LECTURER_VIDEO_TYPE1, lecturerMultiple));
        }
        if (insuranceInfoMoudle.commonwealConfig != null) {
            mList.add(new LecturerMultiple(LecturerVideoDetailAdapter.TYPE_5_, lecturerMultiple));
        }
        if (insuranceInfoMoudle.getLecturerList() != null && insuranceInfoMoudle.getLecturerList().size() > 0) {
            mList.add(new LecturerMultiple(LecturerVideoDetailAdapter.LECTURER_VIDEO_TYPE2, lecturerMultiple));
        }
        if (insuranceInfoMoudle.getShopBookList() != null && insuranceInfoMoudle.getShopBookList().size() > 0) {
            mList.add(new LecturerMultiple(LecturerVideoDetailAdapter.LECTURER_VIDEO_TYPE4, lecturerMultiple));
        }
        if (insuranceInfoMoudle.getVideoList() != null && insuranceInfoMoudle.getVideoList().size() > 0) {
            mList.add(new LecturerMultiple(LecturerVideoDetailAdapter.LECTURER_VIDEO_TYPE3, lecturerMultiple));
        }

        // The whole list was replaced, so a full refresh is used rather than per-item
        // notifications.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_lecturer_video_detail;
    }

    /**
     * Builds a fresh cover image and option builder and applies them to mDetailPlayer. The
     * placeholder drawable shows while the cover loads and if it fails. The options disable touch
     * gestures and cache-while-playing, lock landscape in fullscreen and send the given header map
     * with the request.
     */
    private void initVideo(final InsuranceInfoMoudle insuranceInfoMoudle) {
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(insuranceInfoMoudle.getPicture())
                .placeholder(R.drawable.icon_16_to_9)
                .error(R.drawable.icon_16_to_9)
                .into(mImageView);
        Map<String, String> header = new HashMap<>();
        header.put("ee","33");
        mGsyVideoOption = new GSYVideoOptionBuilder();
        mDetailPlayer.getBackButton().setVisibility(View.GONE);

        mGsyVideoOption.setIsTouchWiget(false)
                .setThumbImageView(mImageView)
                .setUrl(insuranceInfoMoudle.getLhd())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setEnlargeImageRes(R.drawable.enlarge_btn_new)
                .setShrinkImageRes(R.drawable.enlarge_btn_new)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        // When playback has already completed, no start position is set here.
                        if (mDetailPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE)
                            return;
                        // Otherwise the saved position is looked up with the stream address, so
                        // playback resumes where it was left.
                        long seekVideoTime = VideoUtil.getSeekTime(insuranceInfoMoudle.getLhd());
                        mDetailPlayer.setSeekOnStart(seekVideoTime);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        // Saves the playback time through VideoUtil when the user stops the video.
                        VideoUtil.setVideoTime();
                    }
                })
                .build(mDetailPlayer);

        // Replaces the manager's option list with a single ijk format option, dns_cache_clear set
        // to 1. This list belongs to the shared manager, not just to this player.
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);
//设置全屏按键功能
        mDetailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is rebound so that a tap opens this player in window fullscreen with
                // both flags passed as true.
                mDetailPlayer.startWindowFullscreen(LecturerVideoDetailActivity.this, true, true);
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player that onPause paused.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The time is saved before the pause so it is recorded while the player still holds its
        // position.
        VideoUtil.setVideoTime();
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Players are released as soon as the screen is no longer visible, and again in onDestroy.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

}
