/*
 * Adds nothing to StandardGSYVideoPlayer; its two constructors let it be created in code or
 * inflated from a layout with attributes.
 */
package com.quarovan.ida.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Full-screen capable player of the play screen.
 */
public class SampleVideo extends StandardGSYVideoPlayer {

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
