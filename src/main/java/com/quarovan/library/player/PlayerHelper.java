/*
 * Keeps one static MediaPlayer for the whole app and controls it through static calls in the order
 * init, setDisplay, prepare, then start. start may come before preparation ends, because the
 * prepared listener starts playback once startWhenPrepared is set. pause, resume and stop act only
 * after preparation, and release resets all state so init can start over.
 */
package com.quarovan.library.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.quarovan.instory.common.data.store.UserDataStore;

/**
 * One shared MediaPlayer for the plain player screen, playing the sample video of the server.
 * Subtitle callbacks are kept for a player that reports them; MediaPlayer reports none.
 */
public final class PlayerHelper {

    public interface OnSubtitleListener {
        void onSubtitleExtAdded(int eventTime, String path);

        void onSubtitleShow(int eventTime, long duration, String text);

        void onSubtitleHide(int eventTime, long duration);
    }

    private static MediaPlayer player;
    private static boolean prepared;
    private static boolean startWhenPrepared;
    private static OnSubtitleListener subtitleListener;

    private PlayerHelper() {
    }

    public static void init(Context context) {
        // Any earlier player is released first, so only one exists at a time.
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared) mp.start();
        });
    }

    public static void setDisplay(SurfaceHolder holder) {
        if (player != null) player.setDisplay(holder);
    }

    public static void onSurfaceChanged() {
        // MediaPlayer follows the surface by itself.
    }

    public static void prepare() {
        if (player == null) return;
        try {
            // The url is built from the stored base url. A failing setDataSource is only logged,
            // and the player then never prepares.
            player.setDataSource(UserDataStore.getBaseUrl() + "media/sample.mp4");
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start() {
        // The request to play is kept, so a start that comes before preparation ends is carried
        // out by the prepared listener.
        startWhenPrepared = true;
        if (player != null && prepared) player.start();
    }

    public static void setOnSubtitleListener(OnSubtitleListener listener) {
        subtitleListener = listener;
    }

    public static void pause() {
        if (player != null && prepared && player.isPlaying()) player.pause();
    }

    public static void resume() {
        // resume plays only if start was asked for, so a player that was never started stays
        // stopped.
        if (player != null && prepared && startWhenPrepared && !player.isPlaying()) player.start();
    }

    public static void stop() {
        // stop only pauses: the player stays prepared, and resume continues from the same point.
        pause();
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        startWhenPrepared = false;
        subtitleListener = null;
    }
}
