/*
 * Static wrappers over the GSYVideoManager singleton, so callers never touch the player library
 * directly. init and reset both turn muting off; pause and pausePlayback make the same call, and
 * so do release and clearCache. Nothing is kept here; all player state lives in the library's
 * singleton.
 */
package com.quarovan.instory.home.video;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The app's calls on the shared video player (GSYVideoManager).
 */
public class VideoManager {

    public static void init() {
        GSYVideoManager.instance().setNeedMute(false);
    }

    /** A new playback starts with sound. */
    public static void reset() {
        GSYVideoManager.instance().setNeedMute(false);
    }

    public static void pause() {
        GSYVideoManager.onPause();
    }

    public static void pausePlayback() {
        GSYVideoManager.onPause();
    }

    public static void resumePlayback() {
        GSYVideoManager.onResume(false);
    }

    public static void release() {
        GSYVideoManager.releaseAllVideos();
    }

    /** On logout: stops and releases every player, so nothing of the last user keeps playing. */
    public static void clearCache() {
        GSYVideoManager.releaseAllVideos();
    }
}
