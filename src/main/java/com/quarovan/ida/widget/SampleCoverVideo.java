/*
 * Video player subclass that adds nothing; both constructors pass straight to
 * StandardGSYVideoPlayer, which supplies all of its behaviour.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List and detail player that shows a cover image (the thumb view) until it plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
