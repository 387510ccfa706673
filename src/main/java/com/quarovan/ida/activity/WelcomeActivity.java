/*
 * Runs the splash screen. It reads the theme and sets the app's theme colour. It then plays a
 * splash video that is already stored on disk, or else shows the theme's images in a banner with a
 * countdown. When it leaves, it opens the menu screen for a logged-in user or the main screen
 * otherwise. If the video is not stored yet, it is downloaded while the images show. A countdown
 * thread posts the seconds left to the handler, which updates the skip label and leaves at zero.
 * The skip and enter buttons, near-complete video playback and a banner tap also leave. The
 * location lookup only stores its result.
 */
package com.quarovan.ida.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alivc.player.AliVcMediaPlayer;
import com.blankj.utilcode.util.BarUtils;
import com.quarovan.ida.Dao.PhotoListConvert;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.LocationIpModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.CountDownThread;
import com.quarovan.ida.util.DownloadUtil;
import com.quarovan.ida.util.FileUtils;
import com.quarovan.ida.util.GlideImageLoader;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.ThemeUtil;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.widget.EmptyControlVideo;
import com.orhanobut.hawk.Hawk;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.video)
    SurfaceView mVideo;
    @BindView(R.id.banner)
    Banner mBinner;
    @BindView(R.id.tv_enter)
    TextView mTvEnter;
    @BindView(R.id.video_player)
    EmptyControlVideo videoPlayer;
    /**
     * The countdown length handed to the countdown thread; the handler shows each count it
     * receives as seconds left.
     */
    private static int TIME_OUT_GO = 5;
    /**
     * Set only in the stored-video branch, where it ends up as the local file path given to the
     * player.
     */
    private String mUrl;
    private AliVcMediaPlayer aliVcMediaPlayer = null;
    /**
     * Kept so that a banner tap and onDestroy can reach the countdown thread after it has started.
     */
    private CountDownThread mCountDownThread;

    @Override
    public int getContentViewID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void afterContentViewSet() {
        BarUtils.transparentStatusBar(this);
        UmengUtil.getTestDeviceInfo(this);
        initData();
    }

    private void initData() {
        ThemeMoudle themeMoudle = ThemeUtil.getTheme();
        setView(themeMoudle);
        // Fetches the location record and saves it in Hawk under LOCATION_IP. If the data is null,
        // any earlier value is left in place. The splash flow does not wait for this call.
        ServiceGenerager.createService()
                .getLocationIp(IdaParams.commonParamsBase64())
                .enqueue(new CommonCallBack<ApiResponse<LocationIpModel>>() {
                    @Override
                    public void onSuc(String status, String message, Response<ApiResponse<LocationIpModel>> response) {
                        LocationIpModel ipModel = response.body().data;
                        if (ipModel == null) {
                            return;
                        }
                        Hawk.put(PreferenceConfig.LOCATION_IP, ipModel);
                    }
                });
    }

    private void setView(ThemeMoudle themeMoudle) {
        String themeColor = themeMoudle.getColor();
        MyApplication.getInstance().setThemeColor(themeColor);
        String video = themeMoudle.getVideo();

        //判断是否有已经下载好的视频
        boolean isExist = false;
        String localPath = null;
        // Looks for a stored video whose name appears in the theme's video URL. Each path is cut
        // to the part after its last "video/", and an .m3u8 name is cut again at its first dot.
        // For example, ".../video/abc.m3u8" becomes "abc", which matches any video URL that
        // contains "abc".
        List<String> paths = FileUtils.getVideoPath();
        for (int i = 0; i < paths.size(); i++) {
            String substring = paths.get(i).substring(paths.get(i).lastIndexOf("video/") + 6);
            if (substring.endsWith(".m3u8")) {
                substring = substring.substring(0, substring.indexOf("."));
            }

            // The loop does not stop at the first match, so when several paths match, the last one
            // wins.
            if (StringUtils.isNotEmpty(video) && video.contains(substring)) {
                isExist = true;
                localPath = paths.get(i);
            }
        }
        Log.d("test", "" + isExist);
        // With no stored copy, the images are shown and any video URL is downloaded into the video
        // folder.
        if (!isExist) {
            setPicture(themeMoudle);
            if (StringUtils.isNotEmpty(video)) {
                downVideo(video);
            }
        } else {
            if (StringUtils.isNotEmpty(themeMoudle.getVideo())) {
                // A stored copy was found in this branch, so the remote URL is replaced by the
                // local path.
                mUrl = video;
                if (isExist) {
                    mUrl = localPath;
                }
                initPlay(mUrl);
                // The countdown label is hidden because no countdown runs in the video branch; the
                // video's progress listener leaves the screen instead.
                mTvTime.setVisibility(View.GONE);
            } else {
                setPicture(themeMoudle);
            }
        }
    }

    private void setPicture(ThemeMoudle themeMoudle) {
        List<String> pictureList = new ArrayList<>();
        // A photo list string is split into several banner pages. Otherwise the single picture is
        // shown and the video surface is hidden.
        if (StringUtils.isNotEmpty(themeMoudle.getPhotoList2())) {
            pictureList.addAll(PhotoListConvert.fromString(themeMoudle.getPhotoList2()));
            initBinner(pictureList, themeMoudle);
        } else {
            mVideo.setVisibility(View.GONE);
            pictureList.add(themeMoudle.getPicture());
            initBinner(pictureList, themeMoudle);
        }
        // Only the image path starts a countdown, so a screen with images leaves on its own when
        // the countdown reaches zero.
        setTimeCount();
    }

    private void setTimeCount() {
        // A new thread is created on each call and is given the handler below and TIME_OUT_GO as
        // its count.
        mCountDownThread = new CountDownThread();
        mCountDownThread.setHandler(handler);
        mCountDownThread.setCount(TIME_OUT_GO);
        mCountDownThread.start();
    }

    /**
     * Handles the countdown messages. A nonzero what is the number of seconds left; for example, 3
     * shows the jump_over text followed by "3 s". Zero leaves the screen. After onDestroy sets
     * this field to null, a late message from the countdown does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 0 && handler != null) {
                if (mTvTime != null) {
                    mTvTime.setText(getString(R.string.jump_over) + msg.what + " s");
                }
            } else {
                if (handler != null) {
                    stopHandler();
                }
            }
        }
    };

    //对视频播放
    private void initPlay(String fileUrl) {
        Log.d("test", "视频--------" + fileUrl);
        // Playback starts at once, and the listener set next ends the splash when the video is
        // almost done.
        videoPlayer.setUp(fileUrl, true, "");

        videoPlayer.startPlayLogic();
        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Log.d("视频", "-------" + progress + "++++++++" + secProgress);
                // Leaves the screen once progress reaches 99 (or jumps past it), one step before the
                // end; later reports find the screen finishing and leave it be.
                if (progress + 1 >= 100 && !isFinishing()) {
                    stopHandler();
                }
            }
        });
    }

    /**
     * The single exit shared by the countdown, the video, both buttons and nothing else. It opens
     * the next screen and then finishes, so Back does not return to the splash.
     */
    public void stopHandler() {
        if (PreferenceConfig.isLogin()) {
            IntentUtil.startActivity(MenuActivity.class);
        } else {
            IntentUtil.startActivity(MainActivity.class);
        }
        finish();
    }

    @OnClick({R.id.tv_time, R.id.tv_enter})
    public void onViewClicked() {
        stopHandler();
    }

    private void initBinner(final List<String> pictureList, ThemeMoudle themeMoudle) {
        // Auto play is off, so the pages change only when the user swipes.
        mBinner.isAutoPlay(false);
        mBinner.setImageLoader(new GlideImageLoader());
        // An empty list leaves the banner without images.
        if (pictureList.size() > 0 && pictureList != null) {
            mBinner.setImages(pictureList);
        }
        mBinner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("test", "onPageSelected-----" + position);
                // The enter button appears only on the last page of a multi-page banner. With a
                // single page it never appears, and the skip label is the way out.
                if (pictureList.size() == 1) {
                    mTvEnter.setVisibility(View.INVISIBLE);
                } else {
                    if (position == (pictureList.size() - 1)) {
                        mTvEnter.setVisibility(View.VISIBLE);
                    } else {
                        mTvEnter.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBinner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap does nothing when the theme has neither a URL nor an overseas URL.
                if (StringUtils.isEmpty(themeMoudle.getUrl()) && StringUtils.isEmpty(themeMoudle.getImmOverseasUrl())) {
                    return;
                }
                if (mCountDownThread != null) {
                    mCountDownThread.isStopMe();
                }

                // Unlike stopHandler, this always opens the menu screen, whatever the login state.
                // It then passes the theme's click target and tracking fields to the click-action
                // handler and closes the splash.
                IntentUtil.startActivity(MenuActivity.class);
                ClickActionModule clickActionModule = new ClickActionModule(themeMoudle.getClickAction());
                clickActionModule.url = themeMoudle.getUrl();
                clickActionModule.miniProgramId = themeMoudle.getImmMiniRawId();
                clickActionModule.activityNumber = themeMoudle.getActivityNumber();
                clickActionModule.source = "开屏页";
                clickActionModule.immOverseasUrl = themeMoudle.getImmOverseasUrl();
                clickActionModule.eventId = "click_acticity_open_screen";
                ClickActionCacheUtil.dealClickAction(clickActionModule);
                finish();
            }
        });
        mBinner.start();
    }

    /**
     * 视频下载
     */
    private void downVideo(String url) {
        // The outcome of the download is only logged; the screen does not wait for it or react to
        // it.
        DownloadUtil.get().download(url, Constants.VIDEO_PATH, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.d("test", "视频下载成功");
            }

            @Override
            public void onDownloading(int progress) {
                Log.d("test", "视频下载中———————" + progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.d("test", "视频下载失败");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player pauses and resumes along with the screen, so it does not keep playing while
        // the splash is hidden.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //banner销毁
        if (mBinner != null) {
            mBinner.stopAutoPlay();
        }
        //播放器销毁
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }

        // Clears the player's callbacks and then releases every video that GSYVideoManager holds.
        GSYVideoManager.releaseAllVideos();
        // Drops queued messages and nulls the handler. The countdown thread may still post to it
        // afterwards, and the null checks in handleMessage then ignore those messages.
        if (handler != null) {
            if (mCountDownThread != null) {
                mCountDownThread.isStopMe();
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
