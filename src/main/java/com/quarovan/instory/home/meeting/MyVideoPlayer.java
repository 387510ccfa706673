/*
 * Extends the GSY standard player with a layout that adds a share button, a play/pause icon, a
 * last-time label and two subtitle lines. init binds these views, attaches click handlers and
 * registers with EventBus, and onDetachedFromWindow unregisters. SubTitleBean events are shown on
 * the main thread in one of the two subtitle lines, chosen by the stored single-subtitle setting.
 * Share taps are passed to an optional listener and open a VideoSharePopupWindow for the current
 * video detail. Public setters change whether the extra views are visible.
 */
package com.quarovan.instory.home.meeting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.home.video.VideoSharePlayer;
import com.quarovan.instory.home.video.VideoSharePopupWindow;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.player.SubTitleBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * The first line is used when single-subtitle mode is off and the second when it is on;
     * onReceiveEvent hides whichever one is not in use.
     */
    private TextView subTitleView, subTitleView2;
    private TextView lastTimeView;
    private ImageView shareButton;
    private AVDetailModel videoInfo;
    private ImageView startButton;
    private OnClickListener shareClickListener;

    private String logTag = VideoSharePlayer.class.getSimpleName();
    private VideoSharePopupWindow sharePopupWindow;

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.normal_share_video;
    }

    /**
     * Called from init after super.init, so the views of normal_share_video can be looked up.
     */
    private void bindViews() {
        shareButton = findViewById(R.id.iv_share);
        // The share button starts hidden and appears only after setShareButton is given a visible
        // value.
        shareButton.setVisibility(View.GONE);
        startButton = findViewById(R.id.iv_start);

        lastTimeView = findViewById(R.id.tv_seek_lasttime);
        subTitleView = findViewById(R.id.tv_sub_title);
        subTitleView2 = findViewById(R.id.tv_sub_title2);
        // The field starts with the stored detail read at bind time; setVideoInfo replaces it.
        this.videoInfo = UserDataStore.getCurrentVideoDetail();
        shareButton.setOnClickListener(v -> {
            if (shareClickListener != null) {
                shareClickListener.onClick(v);
                Timber.e(logTag + "....." + v);
            }
            // The popup is made on the first tap and then reused, and it is given the current
            // videoInfo before each showing, so a later setVideoInfo is picked up.
            if (videoInfo != null) {
                Timber.e(logTag + "....." + this.videoInfo);
                if (sharePopupWindow == null) {
                    sharePopupWindow = new VideoSharePopupWindow(getContext());
                }
                sharePopupWindow.setVideoDetail(videoInfo);
                sharePopupWindow.showPopup();
            }
        });
        startButton.setOnClickListener(v -> {
            // When playing, this pauses and shows the play icon; in any other state it calls
            // clickStartIcon and shows the pause icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
                startButton.setImageResource(R.drawable.icon_play2);
            } else {
                clickStartIcon();
                startButton.setImageResource(R.drawable.icon_pause2);
            }
        });

        // The icon is picked from the state before clickStartIcon runs, so this button and
        // iv_start set the same icon for the same state.
        getStartButton().setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                startButton.setImageResource(R.drawable.icon_play2);
            } else {
                startButton.setImageResource(R.drawable.icon_pause2);
            }
            clickStartIcon();
        });

        // Registering here pairs with the unregister in onDetachedFromWindow; without it
        // onReceiveEvent never gets subtitle events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        Log.d(logTag, "onDetachedFromWindow: ");
        super.onDetachedFromWindow();
    }

    public void setVideoInfo(AVDetailModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Each visibility setter takes a View visibility constant and does nothing if its view was not
     * found during binding.
     */
    public void setShareButton(int visibility) {
        if (shareButton != null) {
            Timber.e(logTag + " setShareButton:" + visibility);
            shareButton.setVisibility(visibility);
        }
    }

    public void setLastButton(int visibility) {
        Timber.e(logTag + "setLastButton:" + visibility);
        if (lastTimeView != null) {
            lastTimeView.setVisibility(visibility);
        }
    }

    public void setTextTitle(int visibility) {
        Timber.e(logTag + "setTextTitle:" + visibility);
        if (subTitleView != null) {
            subTitleView.setVisibility(visibility);
        }
    }

    public void setSingleTextTitle(int visibility) {
        Timber.e(logTag + "setTextTitle2:" + visibility);
        if (subTitleView2 != null) {
            subTitleView2.setVisibility(visibility);
        }
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        bindViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(SubTitleBean entity) {
        // Single mode is read again on every event, so a changed setting applies to the next
        // subtitle. Example: with single mode on and title "abc", the second line shows "abc" and
        // the first is hidden; an empty title hides the line in use instead.
        boolean isSingle = UserDataStore.isSingleSubtitle();
        Log.d(logTag, "onReceiveEvent: " + entity.getTitle() + "--" + isSingle);
        if (subTitleView != null && !isSingle) {
            if (!TextUtils.isEmpty(entity.getTitle())) {
                subTitleView.setVisibility(View.VISIBLE);
                subTitleView.setText(entity.getTitle());
            } else {
                subTitleView.setVisibility(View.GONE);
            }
            subTitleView2.setVisibility(View.GONE);
        } else if (subTitleView2 != null) {
            if (!TextUtils.isEmpty(entity.getTitle())) {
                subTitleView2.setVisibility(View.VISIBLE);
                subTitleView2.setText(entity.getTitle());
            } else {
                subTitleView2.setVisibility(View.GONE);
            }
            subTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Gives outside code the parent's top container.
     */
    public ViewGroup getTopLayout() {
        return mTopContainer;
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return super.startWindowFullscreen(context, actionBar, statusBar);
    }
}
