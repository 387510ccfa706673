/*
 * Video player view with its start button, top bar and full-screen button hidden, so only the
 * video shows. The views are hidden right after super.init, once the parent has assigned those
 * fields.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player without controls (the splash video): no start, title, back or full-screen buttons.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton.setVisibility(View.GONE);
        mTopContainer.setVisibility(View.GONE);
        mFullscreenButton.setVisibility(View.GONE);
    }
}
