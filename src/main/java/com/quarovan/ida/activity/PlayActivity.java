/*
 * Plays one video record, passed as the serializable "param1" extra, in a landscape player. init
 * loads the cover, configures a GSYVideoOptionBuilder with the record's URL and title, and sets
 * one global player option. It turns the screen to landscape and makes both the full-screen and
 * back buttons close the screen. initTransition then starts playback, either at once or after the
 * shared-element enter transition ends, depending on isTransition. The lifecycle methods pause,
 * resume and release playback through the GSYVideoManager singleton.
 */
package com.quarovan.ida.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.ui.video.SampleVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放详情页
 */
public class PlayActivity extends Activity {

    public static final String TRANSITION = "TRANSITION";

    /**
     * Given to the player as its shared-element transition name when the transition path runs.
     */
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    @BindView(R.id.video_player)
    SampleVideo videoPlayer;
    private GSYVideoOptionBuilder mGsyVideoOptionBuilder;

    private long mCurrentPosition;
    private boolean isTransition;
    /**
     * The window's shared-element enter transition, captured when a listener is attached.
     */
    private Transition transition;

    /**
     * Created in init and released in onDestroy.
     */
    OrientationUtils orientationUtils;

    private VideoDetailMoudle.RecordsBean mRecordsBean;

    private String mVideoPath;

    private String mPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        ButterKnife.bind(this);

        // init reads this record straight away, so the extra must be present.
        mRecordsBean = (VideoDetailMoudle.RecordsBean) getIntent().getSerializableExtra("param1");



        init();
    }

    private void init() {

        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The cover loads into an ImageView that serves as the player's thumbnail until playback
        // starts.
        Glide.with(PlayActivity.this).load(mRecordsBean.getPicture()).into(imageView);

        mGsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // The literal "返回" is the title when the record has none. Callbacks below mute playback on
        // leaving full screen and unmute it on entering.
        mGsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(mRecordsBean.getLhd())
                .setVideoTitle(mRecordsBean.getTitle() == null ? "返回" : mRecordsBean.getTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setShrinkImageRes(R.drawable.enlarge_btn_new)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Uses the callback's first extra argument as the full-screen title, cast
                        // to String.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);
                    }
                }).build(videoPlayer);

        videoPlayer.setThumbImageView(imageView);
        //清除 DNS 缓存
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(1, "dns_cache_clear", 1);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);

        //显示标题和返回键
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // Tied to this activity and player; resolveByClick below turns the screen to landscape at
        // once.
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // Only the icon changes here; the click listener set next makes this button close the
        // screen.
        videoPlayer.getFullscreenButton().setImageResource(R.drawable.enlarge_btn_new);
        //直接横屏
        orientationUtils.resolveByClick();

        //关闭全屏键
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs last, since it starts playback and needs the fully configured player.
        initTransition();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused in onPause and continues in onResume. It is released in onStop and
        // onDestroy.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player paused in onPause.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each release is guarded because the fields may be unset, and the player's callback is
        // cleared before the field is dropped.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (this.videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
            this.videoPlayer = null;
            mGsyVideoOptionBuilder = null;
        }
        GSYVideoManager.releaseAllVideos();
    }

    private void initTransition() {
        // The shared-element path runs only when isTransition is set and the device is on Lollipop
        // or later. It postpones the enter transition, names the player, attaches the start
        // listener and resumes the transition. Otherwise playback starts immediately.
        if (isTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            addTransitionListener();
            startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    /**
     * Returns true only when the window has a shared-element enter transition to listen to.
     */
    private boolean addTransitionListener() {
        transition = getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {

                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Playback starts when the transition ends, and the listener removes itself so
                    // it fires only once.
                    videoPlayer.startPlayLogic();
                    transition.removeListener(this);
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
            return true;
        }
        return false;
    }
}
