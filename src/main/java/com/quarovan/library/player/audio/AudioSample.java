/*
 * Adds no behaviour of its own: both constructors pass straight to the standard player, so all
 * audio playback, controls and state come from the superclass.
 */
package com.quarovan.library.player.audio;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player used for audio only: the standard player, driven by a service or shown as a plain
 * control bar.
 */
public class AudioSample extends StandardGSYVideoPlayer {

    public AudioSample(Context context) {
        super(context);
    }

    public AudioSample(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
