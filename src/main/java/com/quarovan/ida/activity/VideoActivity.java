/*
 * Plays one video address taken from the launching intent on a SurfaceView and drives a small
 * control bar around it. afterContentViewSet reads the address and a full-screen flag. With the
 * flag set, playback starts at once; otherwise it waits for a tap on the start button, which
 * reaches startLive through onInjectClick. startLive builds the player once, prepares and plays,
 * and starts a handler loop that each second copies the play position into the time label and seek
 * bar. Lifecycle callbacks pause, resume and finally release the player, and isRunning gates the
 * delayed auto-hide of the bar.
 */
package com.quarovan.ida.activity;

import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.sv)
    SurfaceView surfaceView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_iv)
    ImageView imgIv;
    @BindView(R.id.start_play_iv)
    ImageView startPlayIv;
    @BindView(R.id.stop_iv)
    ImageView stopIV;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.stop_play)
    RelativeLayout stopPlay;
    @BindView(R.id.enlarge_iv)
    ImageView erlargeIv;
    @BindView(R.id.miniseze_iv)
    ImageView miniSizeIv;
    @BindView(R.id.resolution_tv)
    TextView resolutionTv;
    @BindView(R.id.currenttime_tv)
    TextView currentTimeTv;
    @BindView(R.id.totaltime_tv)
    TextView totalTimeTv;
    @BindView(R.id.sb)
    SeekBar seekBar;
    @BindView(R.id.bar_rl)
    RelativeLayout barRl;
    @BindView(R.id.parent_rl)
    RelativeLayout parentRl;

    /**
     * Read from the "param1" intent extra; the same value is passed to startLive on every start
     * tap.
     */
    String videoUri;
    private AliVcMediaPlayer aliVcMediaPlayer = null;
    /**
     * Stays 0 until onPrepared sets it, which is why the seek bar maximum and the total label are
     * filled in that callback rather than in startLive.
     */
    private int vedioDuration;
    /**
     * Formats millisecond counts as minutes:seconds; with the UTC zone set in afterContentViewSet,
     * 75000 ms renders as 01:15 instead of being shifted by the local offset.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
    private boolean isFullScreen;
    /**
     * Cleared in onDestroy so that a hideBar thread waking after the activity is gone skips
     * touching the views.
     */
    private boolean isRunning = false;

    @Override
    public int getContentViewID() {
        return R.layout.activity_video;
    }

    @Override
    protected void afterContentViewSet() {
        // Must run before any formatting, so positions are read as plain durations rather than
        // local clock times.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        videoUri = getIntent().getStringExtra("param1");
        // When true, playback and the landscape layout start without the user pressing start.
        isFullScreen = getIntent().getBooleanExtra("param2", false);
        isRunning = true;
        // Schedules the bar to hide after ten seconds even before it is shown; the runnable only
        // hides it if it is visible at that moment.
        hideBar();
        if (isFullScreen) {
            startPlayIv.setVisibility(View.GONE);
            imgIv.setVisibility(View.GONE);
            startLive(videoUri);
            barRl.setVisibility(View.VISIBLE);
            fullScreen();
        }
    }

    /**
     * Self-rescheduling ticker: each message posts the next one a second later before doing any
     * work, so the loop keeps running while paused and is stopped only by
     * removeCallbacksAndMessages in onDestroy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //不停循环消息队列
            handler.sendEmptyMessageDelayed(0, 1000);
            // Skips the update while paused or before startLive has created the player, leaving
            // the last shown time in place.
            if (aliVcMediaPlayer != null && aliVcMediaPlayer.isPlaying()) {
                //拿到当前的播放时间
                int currentPosition = aliVcMediaPlayer.getCurrentPosition();
                //设置当前时间
                currentTimeTv.setText(simpleDateFormat.format(new Date(currentPosition)));
                //设置SeekBar拖动
                seekBar.setProgress(currentPosition);
            }
        }
    };

    /**
     * Creates the player only on the first call; later calls reuse it, replace the prepared
     * listener and call prepareAndPlay again. The surface callback is registered before the player
     * exists, so surfaceCreated and surfaceChanged check for null and only hand the surface over
     * once the player is set.
     */
    private void startLive(String videoUri) {
        if (aliVcMediaPlayer == null) {
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            //设置SurfaceHolder回调
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    holder.setKeepScreenOn(true);
                    if (aliVcMediaPlayer != null) {
                        aliVcMediaPlayer.setVideoSurface(holder.getSurface());
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    if (aliVcMediaPlayer != null) {
                        aliVcMediaPlayer.setSurfaceChanged();
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {

                }
            });
            // The player also receives the SurfaceView directly here, in addition to the surface
            // handed over by the callback.
            aliVcMediaPlayer = new AliVcMediaPlayer(VideoActivity.this, surfaceView);
            //设置业务id
            aliVcMediaPlayer.setBusinessId("imm_Id");
        }
        //设置MediaPlayer prepare准备的回调
        aliVcMediaPlayer.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                // The duration becomes the seek bar maximum, so the progress values set by the
                // handler are milliseconds too; e.g. a 90000 ms clip gives max 90000 and a total
                // label of 01:30.
                vedioDuration = aliVcMediaPlayer.getDuration();
                //设置进度条最大值
                seekBar.setMax(vedioDuration);
                totalTimeTv.setText(simpleDateFormat.format(new Date(vedioDuration)));
            }
        });

        //设置播放器的解码内核
        aliVcMediaPlayer.setDefaultDecoder(1);

        //设置日志开关
        aliVcMediaPlayer.enableNativeLog();

        Log.d("H---Result", "startLive: >>>>>>>>" + vedioDuration);
        aliVcMediaPlayer.prepareAndPlay(videoUri);

        // Starts the one-second position loop described at the handler.
        handler.sendEmptyMessage(0);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pause on leaving; onResume then calls play on the same player.
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until startLive has run, so resuming before the first start does nothing; after
        // onStop paused the player, this calls play whether or not the user had pressed pause.
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.play();
        }
    }

    /**
     * The ids listed here must match those wired to onInjectClick in VideoActivity_ViewBinding.
     */
    @OnClick({R.id.start_play_iv, R.id.stop_iv, R.id.play_iv, R.id.enlarge_iv, R.id.miniseze_iv, R.id.parent_rl})
    public void onInjectClick(View view) {
        switch (view.getId()) {
            case R.id.parent_rl:
                // Tapping the video area toggles the control bar; showing it also starts another
                // ten-second auto-hide.
                if (barRl.getVisibility() == View.VISIBLE) {
                    barRl.setVisibility(View.GONE);
                } else if (barRl.getVisibility() == View.GONE) {
                    barRl.setVisibility(View.VISIBLE);
                    hideBar();
                }
                break;
            // 切换成全屏
            case R.id.enlarge_iv:
                fullScreen();
                break;
            // 切换成小屏
            case R.id.miniseze_iv:
                exitFullScreen();
                break;
            // Manual start path, used when the activity was not opened in full-screen mode.
            case R.id.start_play_iv:
                startPlayIv.setVisibility(View.GONE);
                imgIv.setVisibility(View.GONE);
                startLive(videoUri);
                barRl.setVisibility(View.VISIBLE);
                break;
            case R.id.stop_iv:
                // Swaps the pause icon for the play icon so that only the opposite action is
                // offered.
                aliVcMediaPlayer.pause();
                stopIV.setVisibility(View.GONE);
                playIv.setVisibility(View.VISIBLE);
                break;
            case R.id.play_iv:
                aliVcMediaPlayer.play();
                stopIV.setVisibility(View.VISIBLE);
                playIv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back})
    public void onInject2Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each call starts its own background thread that sleeps ten seconds and then posts the hide
     * to the UI thread, but only while isRunning is true.
     */
    private void hideBar() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(10000);
                if (isRunning) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (barRl.getVisibility() == View.VISIBLE) {
                                barRl.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void fullScreen() {
        // Forces landscape, stretches the surface to fill its parent and swaps the enlarge button
        // for the minimize button.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
        //修改surfaceView的宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(layoutParams);
        erlargeIv.setVisibility(View.GONE);
        miniSizeIv.setVisibility(View.VISIBLE);
        //修改布局
        RelativeLayout.LayoutParams resolutionParams = (RelativeLayout.LayoutParams) resolutionTv.getLayoutParams();
        // addRule replaces the LEFT_OF anchor set by exitFullScreen, because a RelativeLayout
        // keeps one anchor per rule verb.
        resolutionParams.addRule(RelativeLayout.LEFT_OF, R.id.miniseze_iv);
        StatusBarUtil.StatusBarColor(this, false, true, 0);
        imgIv.setVisibility(View.INVISIBLE);
    }

    private void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换回竖屏
        erlargeIv.setVisibility(View.VISIBLE);
        miniSizeIv.setVisibility(View.GONE);
        //更改surfaceview宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
        surfaceView.setLayoutParams(layoutParams);
        //修改布局
        RelativeLayout.LayoutParams resolutionParams = (RelativeLayout.LayoutParams) resolutionTv.getLayoutParams();
        resolutionParams.addRule(RelativeLayout.LEFT_OF, R.id.enlarge_iv);
        // Passes the nav_red color with the opposite flag settings to those used in fullScreen.
        StatusBarUtil.StatusBarColor(this, true, false, getResources().getColor(R.color.nav_red));
    }

    @Override
    protected void onDestroy() {
        // Clearing pending messages first stops the ticker from reposting itself; nulling the
        // field then drops the handler reference.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        isRunning = false;
        //释放播放器资源
        if (aliVcMediaPlayer != null) {
            // Nulling the field makes the null checks in onStop and onResume skip the released
            // player.
            aliVcMediaPlayer.destroy();
            aliVcMediaPlayer = null;
        }
        super.onDestroy();
    }
}
