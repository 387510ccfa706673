/*
 * Plays one video, title, URL and cover taken from intent extras, with support for full screen.
 * loadData sets the player engine, initialises VideoManager and then calls playVideo, which
 * configures the GSY player through an option builder and starts playback. VideoStateCallback
 * handles completion, full-screen changes and errors. The first error swaps the player for a start
 * image, and later errors show a toast. Pausing or stopping the activity pauses VideoManager, and
 * destroying it releases VideoManager.
 */
package com.quarovan.instory.home.meeting;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivitySimpleVideoDetailBinding;
import com.quarovan.instory.home.video.VideoManager;
import com.quarovan.library.player.engine.PlayerConfigurer;
import com.quarovan.library.webp.ImageLoader;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class SimpleVideoDetailActivity extends BaseActivity<ActivitySimpleVideoDetailBinding> {

    private com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder videoOptionBuilder;
    /**
     * 0 until the first play error, then 1 for the rest of the activity's life; playVideo does not
     * reset it.
     */
    private int playErrorState = 0;
    private VideoStateCallback playerCallback;

    /**
     * 开始播放视频
     */
    private void playVideo(String title, String url, String coverImg) {
        // Hides the start image that onPlayError shows after the first failure.
        binding.ivVideoStart.setVisibility(View.GONE);
        ImageView thumbImageView = new ImageView(getActivityContext());
        ImageLoader.loadImage(getActivityContext(), coverImg, R.drawable.icon_16_to_9, thumbImageView);
        // The builder is kept across calls, and each call sets every option below again and
        // attaches a new callback.
        if (videoOptionBuilder == null) {
            videoOptionBuilder = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
        }
        binding.player.getBackButton().setVisibility(View.GONE);
        binding.player.getTitleTextView().setVisibility(View.GONE);
        playerCallback = new VideoStateCallback();
        // Playback starts as soon as the video is prepared, without caching. The view rotates on
        // its own, full screen is locked to landscape and hides the action and status bars, and
        // the enlarge and shrink icons share one drawable.
        videoOptionBuilder.setUrl(url)
                .setHideKey(true)
                .setIsTouchWiget(false)
                .setThumbImageView(thumbImageView)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setStartAfterPrepared(true)
                .setEnlargeImageRes(R.drawable.icon_player_screen)
                .setShrinkImageRes(R.drawable.icon_player_screen)
                .setRotateViewAuto(true)
                .setAutoFullWithSize(true)
                .setFullHideActionBar(true)
                .setFullHideStatusBar(true)
                .setVideoAllCallBack(playerCallback)
                .build(binding.player);
        // One option named dns_cache_clear is set as the option list on the shared GSYVideoManager
        // instance before playback starts.
        List<VideoOptionModel> videoOptionModelList = new ArrayList<>();
        VideoOptionModel videoOptionModel = new VideoOptionModel(1, "dns_cache_clear", 1);
        videoOptionModelList.add(videoOptionModel);
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setOptionModelList(videoOptionModelList);

        binding.player.getFullscreenButton().setOnClickListener(view -> {
            //直接横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            StandardGSYVideoPlayer videoPlayer = binding.player;
            videoPlayer.startWindowFullscreen(getActivityContext(), true, true);
        });
        //开始播放
        binding.player.startPlayLogic();
    }

    /**
     * API levels above 11 and below 19 get SYSTEM_UI_FLAG_VISIBLE, levels 19 and up get
     * SYSTEM_UI_FLAG_FULLSCREEN, and level 11 or below changes nothing. Example: on API 28 the
     * status bar is hidden again.
     */
    public void restoreSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        setFullScreenLayout();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // param1, param2 and param3 hold the title, URL and cover image, and each is null when
        // missing.
        String title = getIntent().getStringExtra("param1");
        String url = getIntent().getStringExtra("param2");
        String coverImg = getIntent().getStringExtra("param3");
        binding.toolBar.getTitleView().setTextColor(androidx.core.content.ContextCompat.getColor(getActivityContext(), R.color.colorWhite));
        // The engine and VideoManager are set up before playVideo builds and starts the player.
        PlayerFactory.setPlayManager(PlayerConfigurer.class);
        VideoManager.init();
        playVideo(title, url, coverImg);
    }


    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
        // The screen stays portrait until the full-screen button asks for landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy: ");
        // Releasing VideoManager after super.onDestroy ends playback together with the screen.
        VideoManager.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(logTag, "onPause: ");
        // Both onPause and onStop pause VideoManager, so playback stops whether the screen is
        // covered or hidden.
        VideoManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(logTag, "onResume: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(logTag, "onStop: ");
        VideoManager.pause();
    }

    private class VideoStateCallback extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {
        @Override
        public void onAutoComplete(String url, Object... objects) {
            // After the super call, every GSY video is released when playback completes.
            super.onAutoComplete(url, objects);
            // The first callback calls GSYVideoManager.releaseAllVideos before anything else.
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            timber.log.Timber.e("onQuitFullscreen-------");
            // The full-screen button comes back on exit because onEnterFullscreen hides it.
            binding.player.getFullscreenButton().setVisibility(View.VISIBLE);
            // Both full-screen callbacks pass false to setNeedMute, and the full-screen button is hidden
            // only while in full screen.
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
            // System UI is set once more after leaving full screen, using the version checks in
            // restoreSystemUi.
            restoreSystemUi();
        }

        @Override
        public void onEnterFullscreen(String url, Object... objects) {
            super.onEnterFullscreen(url, objects);
            timber.log.Timber.e("onEnterFullscreen-------");
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
            binding.player.getFullscreenButton().setVisibility(View.GONE);
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            // Example: the first failure hides the player, shows the start image and sets the
            // state to 1; every later failure only shows the error toast.
            if (playErrorState == 0) {
                binding.player.setVisibility(View.GONE);
                binding.ivVideoStart.setVisibility(View.VISIBLE);
                playErrorState = 1;
            } else {
                ToastHelper.showErrorText("视频加载失败，请稍后重试");
            }
        }

    }
}
