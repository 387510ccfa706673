/*
 * Subclass of MyVideoPlayer that adds only the two standard view constructors; all player
 * behaviour, including what the class comment lists, comes from MyVideoPlayer.
 */
package com.quarovan.instory.home.video;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.instory.home.meeting.MyVideoPlayer;

/**
 * The video detail player: share button, play toggle and subtitle lines of MyVideoPlayer.
 */
public class VideoSharePlayer extends MyVideoPlayer {

    public VideoSharePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSharePlayer(Context context) {
        super(context);
    }
}
