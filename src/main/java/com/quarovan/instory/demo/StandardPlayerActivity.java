/*
 * A screen that plays a video in a detail player with extra controls. onCreate binds the views and
 * configures the player with two switchable sources and logging callbacks. It also wires the
 * speed, screenshot, danmaku and GIF buttons, then seeks to a position saved in preferences and
 * starts playback. onPause writes the current position back under the same preference key, and
 * onDestroy cancels GIF work and releases all players. The speed fields are shared by the speed
 * button and the press-and-hold listener, so ending a hold restores the chosen speed.
 */
package com.quarovan.instory.demo;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarovan.ida.R;
import com.quarovan.library.player.model.SwitchVideoModel;
import com.quarovan.library.player.video.StandardVideoPlayer;
import com.quarovan.library.util.SpUtils;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoGifSaveListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.shuyu.gsyvideoplayer.utils.GifCreateHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StandardPlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.post_detail_nested_scroll)
    NestedScrollView postDetailNestedScroll;
    @BindView(R.id.detail_player)
    StandardVideoPlayer detailPlayer;
    @BindView(R.id.activity_detail_player)
    RelativeLayout activityDetailPlayer;
    @BindView(R.id.change_speed)
    Button changeSpeed;
    @BindView(R.id.danmaku)
    Button danmaku;
    @BindView(R.id.shot)
    Button shot;
    @BindView(R.id.start_gif)
    Button startGif;
    @BindView(R.id.stop_gif)
    Button stopGif;
    @BindView(R.id.loadingView)
    View loadingView;

    /**
     * Used only by getGSYVideoOptionBuilder() for the detail option builder. The visible player gets its sources from
     * the two-entry list in onCreate.
     */
    private String videoUrl = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";

    /**
     * True only while a press-and-hold has forced double speed, so onPressEnd restores the speed
     * just once.
     */
    private boolean speedOverridden = false;
    /**
     * The speed chosen with the speed button; cycleSpeed keeps it among 1.0, 1.5, 2.0 and 0.5.
     */
    private float playbackSpeed = 1.0f;

    /**
     * Created by initGifHelper during onCreate and used by the GIF buttons and by onDestroy.
     */
    private GifCreateHelper gifHelper;

    /**
     * Hands the base detail activity the bound player; this returns null until ButterKnife.bind
     * has run.
     */
    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_standard_player);

        // Binding must come before any use of detailPlayer or of the buttons below.
        ButterKnife.bind(this);
        setTitle(R.string.app_list_item9);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Two labeled sources for the video, handed in this order to setUpVideoList below.
        SwitchVideoModel svm = new SwitchVideoModel("普通", "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        SwitchVideoModel svm1 = new SwitchVideoModel("清晰", "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f30.mp4");

        List<SwitchVideoModel> list = new ArrayList<>();
        list.add(svm);
        list.add(svm1);


        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);

        initVideoBuilderMode();

        // gifHelper must exist before the GIF buttons can be clicked and before onDestroy cancels
        // it.
        initGifHelper();

        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // These callbacks only log; onClickStartIcon logs the auto-complete state separately from
        // every other state.
        gsyVideoOptionBuilder.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Log.e("sssssss","stop");
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                if(detailPlayer.getCurrentState()== GSYVideoView.CURRENT_STATE_AUTO_COMPLETE){
                    Log.e("sssssss","done");

                }else {
                    Log.e("sssssss","start");
                }
            }
        }).build(detailPlayer);

        detailPlayer.setUpVideoList(list, true, "");


        // Holding the player forces speed 2, and releasing it restores playbackSpeed only if the
        // hold changed it. For example, with playbackSpeed at 1.5, a press plays at 2 and the
        // release returns to 1.5.
        detailPlayer.setOnPressListener(new Handler(getMainLooper()), new StandardVideoPlayer.OnPressListener() {
            @Override
            public void onPressStart() {
                detailPlayer.setSpeedPlaying(2, true);
                speedOverridden = true;
            }

            @Override
            public void onPressEnd() {
                // This guard stops an end event without a matching start from overwriting the
                // speed chosen with the button.
                if (speedOverridden) {
                    detailPlayer.setSpeedPlaying(playbackSpeed, true);
                    speedOverridden = false;
                }
            }
        });


        // Lock clicks are received but cause no action.
        detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {

            }
        });


        changeSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cycleSpeed();
            }
        });

        shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeScreenshot(v);
            }
        });


        danmaku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPlayer.showDanmaku(true);
            }
        });

        startGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGifRecording();
            }
        });

        stopGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopGifRecording();
            }
        });


        //拦截加载视图上的点击
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A stored 0 means no resume. onPause stores 0 when playback had not started or was near
        // its end, so the video then starts from the beginning.
        long position = SpUtils.getLong(this, "auth_player_position", 0L);
        if (position > 0){
            detailPlayer.setSeekOnStart(position);
        }

        // The seek position is set before starting, so setSeekOnStart applies to this start.
        detailPlayer.startPlayLogic();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Turns off the inherited orientationUtils after every configuration change.
        orientationUtils.setEnable(false);
    }

    /**
     * Progress is only logged. result hides the loading overlay that stopGifRecording shows and
     * posts a toast to the player view's thread.
     */
    private void initGifHelper() {
        gifHelper = new GifCreateHelper(detailPlayer, new GSYVideoGifSaveListener() {
            @Override
            public void process(int progress, int max) {
                Debuger.printfError(" current " + progress + " total " + max);
            }

            @Override
            public void result(boolean isSuccess, File file) {
                detailPlayer.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                        Toast.makeText(detailPlayer.getContext(), "创建成功", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Shows the app logo as the thumbnail, center-cropped to fill the view.
     */
    private void setThumbImage(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_app_logo);
    }

    /**
     * Builds a new option builder and a new thumbnail view on each call, using videoUrl. It
     * enables caching while playing, touch gestures and full-screen lock, and turns off automatic
     * rotation.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        ImageView thumbImageView = new ImageView(StandardPlayerActivity.this);
        setThumbImage(thumbImageView, videoUrl);

        return new GSYVideoOptionBuilder().setThumbImageView(thumbImageView)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * Left empty; full screen is entered through the listener that initVideo sets.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * After the base setup, and only if the player has a full-screen button, sets that button's
     * listener to call startWindowFullscreen directly on this activity.
     */
    @Override
    public void initVideo() {
        super.initVideo();
        //监听自定义全屏按钮
        if (getGSYVideoPlayer().getFullscreenButton() != null)
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getGSYVideoPlayer().startWindowFullscreen(StandardPlayerActivity.this, true, true);
                }
            });
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
    }

    /**
     * The frame arrives later in getBitmap, where a null bitmap counts as failure; showToast posts
     * the message to the UI thread.
     */
    void takeScreenshot(View view) {
        detailPlayer.taskShotPic(new GSYVideoShotListener() {
            @Override
            public void getBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    showToast("save success ");
                } else {
                    showToast("get bitmap fail ");
                }
            }
        });
    }

    void startGifRecording() {

        gifHelper.startGif(new File(FileUtils.getPath()));
    }

    /**
     * Shows the loading overlay, which the result callback in initGifHelper hides again. The file
     * is named GSY-Z- plus the current millisecond time and .gif, so each recording gets its own
     * file.
     */
    void stopGifRecording() {
        loadingView.setVisibility(View.VISIBLE);
        gifHelper.stopGif(new File(FileUtils.getPath(), "GSY-Z-" + System.currentTimeMillis() + ".gif"));
    }


    /**
     * Posting through the player view lets callbacks from other threads show the toast on the UI
     * thread.
     */
    private void showToast(final String message) {
        detailPlayer.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(StandardPlayerActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Steps through 1.0 -> 1.5 -> 2.0 -> 0.5 -> 1.0. Exact float comparison works because
     * playbackSpeed only ever holds these literal values.
     */
    private void cycleSpeed() {
        if (playbackSpeed == 1.0f) {
            playbackSpeed = 1.5f;
        } else if (playbackSpeed == 1.5f) {
            playbackSpeed = 2.0f;
        } else if (playbackSpeed == 2.0f) {
            playbackSpeed = 0.5f;
        } else if (playbackSpeed == 0.5f) {
            playbackSpeed = 1.0f;
        }

        // 更新界面上的文本
        changeSpeed.setText("播放速度：" + playbackSpeed);
        detailPlayer.setSpeedPlaying(playbackSpeed, true);

    }

    /**
     * After the base teardown, cancels any GIF task and releases every player that GSYVideoManager
     * tracks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        gifHelper.cancelTask();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The up arrow enabled in onCreate behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (android.R.id.home == id) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Nothing is saved if the player field is null.
        if (detailPlayer == null) return;
        long duration = detailPlayer.getDuration();
        long positionWhenPlaying = detailPlayer.getCurrentPositionWhenPlaying();
        // A position that is not positive, or within 1200 of the duration, is stored as 0 so the
        // next launch starts over. For example, duration 60000 and position 59000 leave 1000,
        // which is at most 1200, so 0 is saved.
        if (positionWhenPlaying <= 0 || duration-positionWhenPlaying <= 1200){
            positionWhenPlaying = 0;
        }

        SpUtils.putLong(StandardPlayerActivity.this, "auth_player_position", positionWhenPlaying);
    }
}
