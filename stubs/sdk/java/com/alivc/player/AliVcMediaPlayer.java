// Stand-in for the Aliyun legacy player AlivcPlayer (not served here): only the members this app calls.
package com.alivc.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;

/**
 * Keeps the player's state and clock without decoding anything: prepareAndPlay() reports
 * onPrepared on the main thread and starts playing, the position then follows the wall clock
 * while playing. The duration is unknown (0) unless set with setStandInDuration().
 */
public class AliVcMediaPlayer implements MediaPlayer {
    private static long standInDuration;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayerPreparedListener preparedListener;
    private String url;
    private boolean playing;
    private long positionMs;
    private long playingSince;

    /**
     * Both arguments are ignored, so nothing is drawn, whereas the Aliyun player renders video
     * into the given SurfaceView.
     */
    public AliVcMediaPlayer(Context context, SurfaceView surfaceView) {
    }

    /** Stand-in only: the duration (ms) that later players report. */
    public static void setStandInDuration(long durationMs) {
        standInDuration = durationMs;
    }

    public void setVideoSurface(Surface surface) {
    }

    public void setSurfaceChanged() {
    }

    public void setBusinessId(String businessId) {
    }

    public void setDefaultDecoder(int decoder) {
    }

    public void enableNativeLog() {
    }

    public void setPreparedListener(MediaPlayerPreparedListener listener) {
        preparedListener = listener;
    }

    public void prepareAndPlay(String url) {
        this.url = url;
        positionMs = 0;
        playing = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                play();
            }
        });
    }

    public void play() {
        if (url != null && !playing) {
            playing = true;
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (playing) {
            positionMs = currentMs();
            playing = false;
        }
    }

    public void stop() {
        playing = false;
        positionMs = 0;
    }

    public void destroy() {
        stop();
        url = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        if (playing && standInDuration > 0 && currentMs() >= standInDuration) {
            positionMs = standInDuration;
            playing = false;
        }
        return playing;
    }

    public int getCurrentPosition() {
        long now = playing ? currentMs() : positionMs;
        return (int) (standInDuration > 0 ? Math.min(now, standInDuration) : now);
    }

    public int getDuration() {
        return (int) standInDuration;
    }

    private long currentMs() {
        return positionMs + (SystemClock.elapsedRealtime() - playingSince);
    }
}
