// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The one shared "media player": it knows which player view is playing (starting another one
 * stops it, as with the library's single player) and passes lifecycle calls to it.
 * No media is decoded; see GSYVideoView for the simulated states.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoView current;
    private boolean needMute;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private long standInDuration;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Leaves full screen if a full-screen player is shown; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = GSYBaseVideoPlayer.findFullPlayer(context);
        if (full == null || full.getOriginPlayer() == null) {
            return false;
        }
        full.getOriginPlayer().clearFullscreenLayout();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return GSYBaseVideoPlayer.findFullPlayer(activity) != null;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        INSTANCE.releaseMediaPlayer();
    }

    /**
     * Ends the playing view through its own onCompletion instead of releasing a decoder, since
     * none exists here.
     */
    public void releaseMediaPlayer() {
        GSYVideoView playing = current;
        current = null;
        if (playing != null) {
            playing.onCompletion();
        }
    }

    /**
     * Only stored here, whereas the library mutes its player with this flag.
     */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /**
     * Only kept here, whereas the library passes these options to its ijk player when it prepares
     * a video.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /** Position in the list of the playing view (-1 when nothing plays). */
    public int getPlayPosition() {
        return current != null ? current.getPlayPosition() : -1;
    }

    /** Tag of the playing view ("" when nothing plays). */
    public String getPlayTag() {
        return current != null ? current.getPlayTag() : "";
    }

    /** The engine of the playing view, or null when nothing plays. */
    public IPlayerManager getPlayer() {
        final GSYVideoView playing = current;
        if (playing == null) {
            return null;
        }
        // Builds a new wrapper over the playing view on each call, unlike the library, which
        // returns its one engine; positions come from the view's simulated playback.
        return new IPlayerManager() {
            @Override
            public long getCurrentPosition() {
                return playing.getCurrentPositionWhenPlaying();
            }

            @Override
            public IMediaPlayer getMediaPlayer() {
                return new IMediaPlayer() {
                    @Override
                    public String getDataSource() {
                        return playing.getUrl();
                    }
                };
            }
        };
    }

    /**
     * Stand-in only: the duration in ms that the next started video reports, since nothing is
     * decoded to learn it. 0 (the default) means unknown: the video then never completes.
     */
    public void setStandInDuration(long durationMs) {
        standInDuration = durationMs;
    }

    public long getStandInDuration() {
        return standInDuration;
    }

    /** Called by a player view when it starts (or takes over, for full screen). */
    public void onStandInStarted(GSYVideoView view) {
        GSYVideoView previous = current;
        current = view;
        if (previous != null && previous != view && !isFullScreenPair(previous, view)) {
            previous.onCompletion();
        }
    }

    /** Called by a player view when it stops or completes. */
    public void onStandInStopped(GSYVideoView view) {
        if (current == view) {
            current = null;
        }
    }

    private static boolean isFullScreenPair(GSYVideoView a, GSYVideoView b) {
        return (a instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) a).getOriginPlayer() == b)
                || (b instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) b).getOriginPlayer() == a);
    }
}
