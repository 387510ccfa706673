/*
 * Runs a full-screen transition screen that plays a looping background video and starts the
 * operator login check. It closes itself when a DataResult with code 1 arrives over EventBus.
 * afterBinding registers this activity as a subscriber before the check starts. onDestroy
 * unregisters it and stops and releases the player. The player is created in onAfterCreate, but
 * playback waits until the SurfaceView's surface exists.
 */
package com.quarovan.instory.login;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.databinding.ActivityAuthTransitionBinding;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthTransitionActivity extends BaseActivity<ActivityAuthTransitionBinding> {
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;

    /**
     * Playback cannot start here because the SurfaceView's surface may not exist yet. The callback
     * attaches the display and starts the looping player once surfaceCreated fires.
     */
    private void setupBackgroundVideo() {
        mediaPlayer = MediaPlayer.create(this, R.raw.login_video_bg);
        surfaceHolder = binding.surfaceView.getHolder();
        mediaPlayer.setLooping(true);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(surfaceHolder);
                mediaPlayer.start();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    @Override
    protected void afterBinding() {
        // Registering before the check starts means a DataResult posted during or after the check
        // can reach onReceiveEvent. EventBus does not deliver events to an object that is not
        // registered.
        EventBus.getDefault().register(this);
        LoginHelper.startOperatorLoginCheck(this);
        binding.tvHint.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        super.setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        setupBackgroundVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The player is stopped only while it is playing, then released and set to null so this
        // block is skipped if it is reached again.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the activity can be finished
     * directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult dataResult) {
        // event code 1 closes this screen
        if (1 == dataResult.getCode()) {
            ActivityNavigator.finishActivity(this);
        }
    }
}
