/*
 * Reuses the video library's standard player with a compact audio layout, and wires its own start
 * icon to pause or start playback and swap the icon to match.
 */
package com.quarovan.instory.mine.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quarovan.ida.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Compact audio bar of my audio list: play toggle, progress, current and total time.
 */
public class AudioSamplePlayer extends StandardGSYVideoPlayer {

    private ImageView startIcon;

    public AudioSamplePlayer(Context context) {
        super(context);
    }

    public AudioSamplePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_sample_play;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        startIcon = findViewById(R.id.iv_start);
        // If the layout lacks the icon, no listener is set.
        if (startIcon != null) {
            startIcon.setOnClickListener(v -> {
                // Playing pauses; any other state is handed to the library's start-click handling.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                    startIcon.setImageResource(R.drawable.icon_play2);
                } else {
                    clickStartIcon();
                    startIcon.setImageResource(R.drawable.icon_pause2);
                }
            });
        }
    }
}
