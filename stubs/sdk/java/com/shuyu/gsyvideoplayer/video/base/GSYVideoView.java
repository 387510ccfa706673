// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Player view that keeps the playing state and fires the callbacks, but decodes no media.
 * startPlayLogic() moves through PREPAREING to PLAYING (onPrepared), a one-second clock then
 * advances the position and reports progress, and when a duration is known
 * (GSYVideoManager.setStandInDuration) reaching it gives AUTO_COMPLETE (onAutoComplete).
 * Every callback gets (url, title, player) like the library's.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected ViewGroup mTopContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;

    protected String mUrl = "";
    protected String mTitle = "";
    protected long mSeekOnStart = -1;
    protected long mPosition;
    protected long mDuration;
    protected float mSpeed = 1f;
    protected boolean mTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mStartAfterPrepared = true;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mStateUiListener;
    protected GSYVideoProgressListener mProgressListener;
    protected LockClickListener mLockClickListener;

    private boolean mOwnStartButton;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            mPosition += (long) (1000 * mSpeed);
            if (mDuration > 0 && mPosition >= mDuration) {
                mPosition = mDuration;
                reportProgress();
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                GSYVideoManager.instance().onStandInStopped(GSYVideoView.this);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onAutoComplete(mUrl, mTitle, GSYVideoView.this);
                }
                return;
            }
            reportProgress();
            mHandler.postDelayed(this, 1000);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** Layout of the controls; 0 builds plain default controls. */
    public abstract int getLayoutId();

    /**
     * Inflates getLayoutId() and picks up the views with the library's ids (start, back, title,
     * fullscreen, layout_top, thumb) when the layout has them; missing ones are made in code.
     */
    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = byName("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new FrameLayout(context);
            addView(mThumbImageViewLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTopContainer = byName("layout_top");
        mBackButton = byName("back");
        mTitleTextView = byName("title");
        if (mTopContainer == null) {
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            mTopContainer = top;
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            mTopContainer.addView(mBackButton);
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            mTopContainer.addView(mTitleTextView);
        }
        mStartButton = byName("start");
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            mOwnStartButton = true;
            addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mFullscreenButton = byName("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
            addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        OnClickListener start = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == mStartButton || mCurrentState == CURRENT_STATE_NORMAL) {
                    clickStartIcon();
                }
            }
        };
        mStartButton.setOnClickListener(start);
        mThumbImageViewLayout.setOnClickListener(start);
        updateStartImage();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V byName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return (V) findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, 1000);
        } else {
            mHandler.removeCallbacks(mTick);
        }
        if (mThumbImageViewLayout != null) {
            boolean showThumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                    || state == CURRENT_STATE_AUTO_COMPLETE;
            mThumbImageViewLayout.setVisibility(showThumb ? VISIBLE : INVISIBLE);
        }
        updateStartImage();
        if (mStateUiListener != null) {
            mStateUiListener.onStateChanged(state);
        }
    }

    private void updateStartImage() {
        if (mOwnStartButton) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void reportProgress() {
        if (mProgressListener != null) {
            int percent = mDuration > 0 ? (int) (mPosition * 100 / mDuration) : 0;
            // Buffered percentage equals played percentage here; the library reports how much is
            // buffered as secProgress.
            mProgressListener.onProgress(percent, percent, (int) mPosition, (int) mDuration);
        }
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here; the library uses it to cache the stream while playing.
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mPosition = 0;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        GSYVideoManager.instance().onStandInStarted(this);
        mPosition = 0;
        mDuration = GSYVideoManager.instance().getStandInDuration();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        schedulePrepared();
    }

    private void schedulePrepared() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != CURRENT_STATE_PREPAREING) {
                    return;
                }
                if (mSeekOnStart > 0) {
                    mPosition = mSeekOnStart;
                    mSeekOnStart = -1;
                }
                setStateAndUi(mStartAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPrepared(mUrl, mTitle, GSYVideoView.this);
                }
            }
        });
    }

    /** The start button's logic: start, pause or resume by the current state. */
    public void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (TextUtils.isEmpty(mUrl)) {
                    if (mVideoAllCallBack != null) {
                        mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                    }
                    return;
                }
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                }
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            default:
                break;
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        // seek is ignored here; the library seeks back to the saved position on resume when it is
        // true.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and goes back to the idle state. */
    public void release() {
        GSYVideoManager.instance().onStandInStopped(this);
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Called by the manager when the shared player is released under this view. */
    public void onCompletion() {
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, mDuration > 0 ? Math.min(position, mDuration) : position);
        reportProgress();
    }

    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return (int) mPosition;
        }
        return 0;
    }

    public int getDuration() {
        return (int) mDuration;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        // soundTouch is ignored here, and speed only scales the one-second clock; the library
        // applies both to the media engine.
        mSpeed = speed;
    }

    public void setIsTouchWiget(boolean touchWiget) {
        // Only stored and copied here, as no gestures exist; the library uses it to turn touch
        // gestures for seek, volume and brightness on or off.
        mTouchWiget = touchWiget;
    }

    public void setThumbImageView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public boolean isRotateWithSystem() {
        // Fixed at true here; the library keeps a setting for this, which is true by default.
        return true;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        if (res != 0 && mFullscreenButton != null) {
            mFullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mStateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setLockClickListener(LockClickListener listener) {
        // Only stored and copied here, as no lock button exists; the library calls it when its
        // lock button is tapped.
        mLockClickListener = listener;
    }

    /** No decoded frame exists here, so the listener always gets null. */
    public void taskShotPic(final GSYVideoShotListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.getBitmap(null);
            }
        });
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Copies the playing state to another view (used for the full-screen copy). */
    protected void copyStateTo(GSYVideoView to) {
        to.mUrl = mUrl;
        to.mTitle = mTitle;
        to.mPosition = mPosition;
        to.mDuration = mDuration;
        to.mSeekOnStart = mSeekOnStart;
        to.mSpeed = mSpeed;
        to.mTouchWiget = mTouchWiget;
        to.mRotateViewAuto = mRotateViewAuto;
        to.mStartAfterPrepared = mStartAfterPrepared;
        to.mPlayTag = mPlayTag;
        to.mPlayPosition = mPlayPosition;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mStateUiListener = mStateUiListener;
        to.mProgressListener = mProgressListener;
        to.mLockClickListener = mLockClickListener;
        to.mTitleTextView.setText(mTitle);
        if (mShrinkImageRes != 0) {
            to.mFullscreenButton.setImageResource(mShrinkImageRes);
        }
        to.mShrinkImageRes = mShrinkImageRes;
        to.mEnlargeImageRes = mEnlargeImageRes;
        to.setStateAndUi(mCurrentState);
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            to.schedulePrepared();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mTick);
            mHandler.postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
