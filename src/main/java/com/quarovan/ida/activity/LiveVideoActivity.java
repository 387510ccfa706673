/*
 * Plays a meeting's live stream above a two-tab agenda pager, or counts down to the start time
 * when no stream address exists yet. afterContentViewSet reads the meeting config from the intent,
 * builds the tabs, starts a 300-second poll and asks the presenter for live data. The presenter
 * answers through getLiveDataSuccess, which either starts playback (startPlay, then startLive) or
 * starts the countdown. The field videoUri gates the player controls and the poll, and a
 * self-rescheduling handler refreshes elapsed time and seek bar once a second. onStop stops the
 * player, onResume prepares it again, and onDestroy releases handler, timer, player, subscriptions
 * and presenter.
 */
package com.quarovan.ida.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.LoginAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.meeting.LiveDataContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LiveData;
import com.quarovan.ida.presenter.meeting.LiveDataPresenter;
import com.quarovan.ida.ui.meeting.fragment.AgendaInfoFragment;
import com.quarovan.ida.ui.meeting.fragment.AgendaIntroduceFragment;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.TimeCount;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Implements LiveDataContract.View so the presenter can deliver results to getLiveDataSuccess on
 * this activity.
 */
public class LiveVideoActivity extends BaseActivity implements LiveDataContract.View {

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
    @BindView(R.id.tl)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    /**
     * Null until startLive first runs and again after onDestroy; the handler, the surface
     * callbacks, onStop and onResume all check for null before using it.
     */
    private AliVcMediaPlayer aliVcMediaPlayer = null;

    /**
     * Position and duration are milliseconds fed through Date, so a value of 75000 shows as 01:15.
     * Minutes wrap past an hour. The formatter is set to UTC in afterContentViewSet, so no zone
     * offset shifts mm:ss.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
    /**
     * Stream length in milliseconds from onPrepared; it becomes the seek bar maximum, so progress
     * and maximum share the same unit.
     */
    private int vedioDuration;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    LiveDataPresenter presenter;
    /**
     * True from afterContentViewSet until onDestroy; hideBar's background thread reads it after
     * sleeping so it does not post work to a destroyed activity.
     */
    private boolean isRunning = false;

    private GetMeetingConfig getMeetingConfig;
    /**
     * Built during activity construction on the main thread, so it runs on that thread's looper
     * and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Rescheduling before the check keeps the loop alive while paused, so the labels
            // resume updating as soon as playback resumes; only onDestroy ends it.
            handler.sendEmptyMessageDelayed(0, 1000);
            if (aliVcMediaPlayer != null && aliVcMediaPlayer.isPlaying()) {
                int currentPosition = aliVcMediaPlayer.getCurrentPosition();
                currentTimeTv.setText(simpleDateFormat.format(new Date(currentPosition)));
                // Progress is in milliseconds, matching the maximum set from getDuration in
                // onPrepared.
                seekBar.setProgress(currentPosition);
            }
        }
    };
    /**
     * Latest presenter result; the share action prefers its shareUrl.
     */
    private LiveData liveData;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set only when there is no stream address but a start time exists; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Cover picture decoded by Glide for the share sheet; stays null until the load finishes.
     */
    private Bitmap mBitmap = null;

    @Override
    public int getContentViewID() {
        return R.layout.activity_live_video;
    }

    @Override
    protected void afterContentViewSet() {
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The config under "param1" is used without a null check by the fragments, the presenter
        // call and the Glide load, so the intent must carry it.
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        isRunning = true;
        // Schedules the control bar to hide 10 seconds after the screen opens.
        hideBar();
        initTitle();
        initFragment();
        initViewPager();
        // The poll's first tick comes 300 seconds later, by which time the presenter below has
        // been assigned.
        initTimer();
        // Only one presenter is created; attachView runs before the request so the reply has a
        // view to reach.
        if (presenter == null) {
            presenter = new LiveDataPresenter();
            presenter.attachView(this);
            presenter.getLiveDataModule(getMeetingConfig.divisionId);
        }
        // Loaded as a bitmap into a target, not into a view, so the image is only kept for
        // sharing.
        Glide.with(this).asBitmap().load(getMeetingConfig.picture).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mBitmap = resource;
            }
        });
    }

    /*
     * 设置定时器，300秒获取一次接口 每次判断是否获取到了播放地址
     * */
    private void initTimer() {
        // Ticks are observed on the main thread, so videoUri and the presenter are read on the UI
        // thread. The disposable goes into mCompositeDisposable so onDestroy stops the interval.
        // Once an address arrives, ticks keep coming but do nothing.
        addSubscription(Observable.interval(300, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (TextUtils.isEmpty(videoUri)) {
                            presenter.getLiveDataModule(getMeetingConfig.divisionId, false);
                        }
                    }
                }));
        // Logged once when the poll is set up, not on each tick.
        Timber.e("执行时间:" + TimeUtils.date2String(new Date()));
    }

    private void initTitle() {
        // Titles and fragments pair by index: 0 is the introduction, 1 the info tab.
        titleList = new ArrayList<>();
        titleList.add(this.getString(R.string.agenda_introduce));
        titleList.add(this.getString(R.string.agenda_info));
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        fragmentList.add(AgendaIntroduceFragment.getInstance(getMeetingConfig));
        fragmentList.add(AgendaInfoFragment.getInstance(getMeetingConfig.divisionId));
    }

    private void initViewPager() {
        // Receives the title and fragment lists, which share the same order.
        LoginAdapter adapter = new LoginAdapter(getSupportFragmentManager(), titleList, fragmentList, this);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(0);
    }

    /**
     * The player and its surface callback are created only on the first call; later calls reuse
     * the player, replace the prepared listener and prepare the new address.
     */
    private void startLive(String uri) {
        if (aliVcMediaPlayer == null) {
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    surfaceHolder.setKeepScreenOn(true);
                    // The callback is registered before the player exists, so each callback checks
                    // for null; a re-created surface is handed to the existing player.
                    if (null != aliVcMediaPlayer) {
                        aliVcMediaPlayer.setVideoSurface(surfaceHolder.getSurface());
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                    if (null != aliVcMediaPlayer) {
                        aliVcMediaPlayer.setSurfaceChanged();
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                }
            });
            aliVcMediaPlayer = new AliVcMediaPlayer(this, surfaceView);
            aliVcMediaPlayer.setBusinessId("imm_Id");
        }
        aliVcMediaPlayer.setPreparedListener(new MediaPlayer.MediaPlayerPreparedListener() {
            @Override
            public void onPrepared() {
                // Duration becomes known only once the stream is prepared, so seek bar maximum and
                // total label are set here.
                vedioDuration = aliVcMediaPlayer.getDuration();
                seekBar.setMax(vedioDuration);
                totalTimeTv.setText(simpleDateFormat.format(new Date(vedioDuration)));
            }
        });
        aliVcMediaPlayer.setDefaultDecoder(1);
        aliVcMediaPlayer.enableNativeLog();
        // Runs before preparation, so it logs 0 on the first call or the previous stream's length.
        Log.d("H---Result", "startLive: >>>>>>>>" + vedioDuration);
        aliVcMediaPlayer.prepareAndPlay(uri);
        // Sends the first message of the one-second update loop in the handler.
        handler.sendEmptyMessage(0);
    }

    /**
     * Every listed view first needs a stream address, otherwise a toast is shown. stop_play has no
     * case, so a click on it only runs that check.
     */
    @OnClick({R.id.start_play_iv, R.id.stop_iv, R.id.play_iv, R.id.stop_play, R.id.enlarge_iv, R.id.miniseze_iv, R.id.parent_rl})
    public void onInjectClick(View view) {
        if (TextUtils.isEmpty(videoUri)) {
            ToastUtils.showLong(R.string.not_live_data);
            return;
        }
        switch (view.getId()) {
            case R.id.start_play_iv:
                startPlay();
                break;
            case R.id.stop_iv:
                // Pause and play swap their icons so only the action that applies is visible.
                aliVcMediaPlayer.pause();
                stopIV.setVisibility(View.GONE);
                playIv.setVisibility(View.VISIBLE);
                break;
            case R.id.play_iv:
                aliVcMediaPlayer.play();
                stopIV.setVisibility(View.VISIBLE);
                playIv.setVisibility(View.GONE);
                break;
            case R.id.enlarge_iv:
                // Full screen: landscape, surface fills its parent, the resolution label moves
                // left of the shrink icon, and the status bar and cover are hidden.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                RelativeLayout.LayoutParams FFParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                surfaceView.setLayoutParams(FFParams);
                erlargeIv.setVisibility(View.GONE);
                miniSizeIv.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) resolutionTv.getLayoutParams();
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.miniseze_iv);
                BarUtils.setStatusBarVisibility(this, false);
                imgIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.miniseze_iv:
                exitFullScreen();
                break;
            case R.id.parent_rl:
                // Tapping the video toggles the bar and share icon; when shown, hideBar hides only
                // barRl after 10 seconds, so the share icon stays.
                if (barRl.getVisibility() == View.VISIBLE) {
                    barRl.setVisibility(View.GONE);
                    ivShare.setVisibility(View.GONE);
                } else if (barRl.getVisibility() == View.GONE) {
                    barRl.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.VISIBLE);
                    hideBar();
                }
                break;

        }
    }

    /**
     * Share and back work with or without a stream address.
     */
    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onInject2Click(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                String shareUrl;
                if (liveData != null && !TextUtils.isEmpty(liveData.shareUrl)) {
                    shareUrl = liveData.shareUrl;
                } else {
                    // Fallback link built from the division id and DataUtil.getI18() when the data
                    // has no share link.
                    shareUrl = "https://app.meetings.example/#/video?meetingId=" + getMeetingConfig.divisionId
                            + "&" + "i18=" + DataUtil.getI18();
                }
                // mBitmap may still be null if the cover has not loaded.
                ShareActionUtil.initShareActionWithDownloadLink(this, getMeetingConfig.getMeetingName(),
                        shareUrl, getMeetingConfig.getDescription(), mBitmap);
                break;
            case R.id.iv_back:
                // In landscape, back first leaves full screen; a second press finishes the
                // activity.
                if (ScreenUtils.isLandscape()) {
                    exitFullScreen();
                } else {
                    finish();
                }
                break;
        }
    }

    //10秒后隐藏barRl
    private void hideBar() {
        // Each call starts its own thread that sleeps 10000 ms, so several pending hides can
        // overlap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(10000);
                if (isRunning) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the change if the user has already hidden the bar.
                            if (barRl.getVisibility() == View.VISIBLE) {
                                barRl.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void startPlay() {
        // Hides the play button and cover, then shows the control bar over the playing video.
        startPlayIv.setVisibility(View.GONE);
        imgIv.setVisibility(View.GONE);
        Timber.e("直播的地址:" + videoUri);
        startLive(videoUri);
        barRl.setVisibility(View.VISIBLE);
    }

    private void exitFullScreen() {
        // Restores portrait and a 200 dp surface height converted with the display density, e.g.
        // 600 px at density 3.0.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        erlargeIv.setVisibility(View.VISIBLE);
        miniSizeIv.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                                this.getResources().getDisplayMetrics()));
        surfaceView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams resolutionParams = (RelativeLayout.LayoutParams) resolutionTv.getLayoutParams();
        // Moves the resolution label back beside the enlarge icon.
        resolutionParams.addRule(RelativeLayout.LEFT_OF, R.id.enlarge_iv);
        BarUtils.setStatusBarVisibility(this, true);
    }

    @Override
    public void onStop() {
        // Playback is stopped, not paused, when the activity leaves the screen; onResume prepares
        // and plays the stream again on the same player.
        super.onStop();
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.prepareAndPlay(videoUri);
        }
    }

    /**
     * Null until a reply carries play.lhd; the emptiness check on it gates the player controls and
     * the poll.
     */
    String videoUri;

    @Override
    public void getLiveDataSuccess(LiveData liveData) {
        this.liveData = liveData;
        LiveData.Play playData = liveData.play;
        Glide.with(this).load(liveData.picture).into(imgIv);
        // When play is null, videoUri keeps whatever value it had before.
        if (liveData.play != null) {
            videoUri = liveData.play.lhd;
        }
        //有直播地址则直接播放，否则显示开播倒计时
        long startTime = this.liveData.getStartTime();
        if (!TextUtils.isEmpty(videoUri)) {
            startPlay();
        } else if (startTime != 0) {
            //开始计时
            llCountDown.setVisibility(View.VISIBLE);
            long currentTimeMillis = System.currentTimeMillis();
            // The remaining time counts down in 1000 ms steps; e.g. a start ten minutes away gives
            // 600000 ms. The four text views and the container are handed to TimeCount.
            countDownTimer = new TimeCount(startTime - currentTimeMillis, 1000, tvDays, tvHour, tvMin, tvSecond, llCountDown).start();
        }
    }

    /**
     * Creates the container on first use so every subscription can be cleared together in
     * onDestroy.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    @Override
    protected void onDestroy() {
        // Removing all messages first ends the one-second loop, and nulling the handler keeps it
        // from touching views later.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Stops hideBar threads still sleeping from posting to the UI.
        isRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (aliVcMediaPlayer != null) {
            aliVcMediaPlayer.destroy();
            aliVcMediaPlayer = null;
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every subscription, including the 300-second poll.
            mCompositeDisposable.clear();
        }
        if (presenter != null) {
            // Detaches the view so later replies do not reach the destroyed activity.
            presenter.detavh();
        }
        super.onDestroy();
    }

}
