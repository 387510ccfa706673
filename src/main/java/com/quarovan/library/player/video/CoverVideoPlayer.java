/*
 * Inherits everything from the standard player; the constructors only pass through, and the
 * floating player creates it in code with the one-argument form.
 */
package com.quarovan.library.player.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * List item player that shows a cover image until it plays.
 */
public class CoverVideoPlayer extends StandardGSYVideoPlayer {

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
