/*
 * Plays a single remote audio stream in a GSY video player view, with the player's title and back
 * button hidden. onAfterCreate builds the player through an option builder that registers
 * playback, lock and progress callbacks. Orientation tracking starts disabled and is enabled only
 * from onPrepared, which also sets isVideoPrepared. Lifecycle methods send pause, resume, release
 * and configuration changes to whichever player is current: the fullscreen window player if one
 * exists, otherwise the embedded one. The isPaused and isVideoPrepared flags gate rotation
 * handling and release.
 */
package com.quarovan.instory.demo;

import android.content.res.Configuration;
import android.view.View;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityAudioPlayerBinding;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayerActivity extends BaseActivity<ActivityAudioPlayerBinding> {

    /**
     * Shared by the builder callbacks, the fullscreen button, back handling and configuration
     * changes. It is created disabled in initPlayer and later enabled or disabled by onPrepared
     * and the lock listener.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set by the prepare callback and never reset, so onDestroy releases the player only if it got
     * that far.
     */
    private boolean isVideoPrepared;
    private boolean isPaused;

    private void initPlayer() {

        hideTitleAndBack();
        // The orientation helper must exist before the builder's callbacks or the fullscreen click
        // can touch it. It starts disabled so the screen cannot rotate before playback is ready.
        orientationUtils = new OrientationUtils(this, binding.detailPlayer);
        orientationUtils.setEnable(false);

        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");

        // None of these settings reach the view until build is called with detailPlayer at the end
        // of the chain. Automatic rotation and automatic fullscreen are off, and locking is
        // required in fullscreen.
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl("https://www.ytmp3.cn/down/52929.mp3")
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {

                        // The callback arguments are read at indices 0 and 1, so this expects the
                        // player to pass at least two extra objects.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(binding.detailPlayer.isRotateWithSystem());
                        isVideoPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);

                        // Returning to portrait after leaving fullscreen keeps the activity's
                        // orientation in step with the embedded player.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }
                }).setLockClickListener((view, lock) -> {
            // The lock state inverts into the orientation switch: lock true gives
            // setEnable(false), and unlocking re-enables rotation.
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        }).setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) ->

                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration)).

                build(binding.detailPlayer);
        binding.detailPlayer.getFullscreenButton().

                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The orientation is switched first, then the player opens its fullscreen
                        // window over this activity.
                        orientationUtils.resolveByClick();
                        binding.detailPlayer.startWindowFullscreen(AudioPlayerActivity.this, true, true);
                    }
                });
    }

    private void hideTitleAndBack() {

        binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Lifecycle calls must reach the view that is actually playing. That is the fullscreen window
     * player while one is showing, otherwise the embedded detail player.
     */
    private GSYVideoPlayer getCurrentPlayer() {

        if (binding.detailPlayer.getFullWindowPlayer() != null) {
            return binding.detailPlayer.getFullWindowPlayer();
        }
        return binding.detailPlayer;
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setActionBarTitle("音频播放", true);
        initPlayer();
    }


    @Override
    public void onBackPressed() {

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // Orientation goes back to portrait first in every case. backFromWindowFull returns true
        // when it closed a fullscreen window, and then the activity stays open; only otherwise
        // does the default back action run.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only after preparation and while not paused. Configuration changes
        // before playback starts, or while in the background, are not passed to the player.
        if (isVideoPrepared) {
            if (!isPaused) {
                binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isVideoPrepared) {
            getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    @Override
    protected void onPause() {
        // The player is paused before the superclass call and isPaused is set afterwards. onResume
        // mirrors this order and clears the flag.
        getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }
}
