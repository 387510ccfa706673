/*
 * Inherits everything from the standard player; the two constructors let it be created in code or
 * inflated from a layout with attributes.
 */
package com.quarovan.library.player.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The plain embedded video player of the detail screens.
 */
public class NormalVideoPlayer extends StandardGSYVideoPlayer {

    public NormalVideoPlayer(Context context) {
        super(context);
    }

    public NormalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
