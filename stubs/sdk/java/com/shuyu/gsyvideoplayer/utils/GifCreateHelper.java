// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import com.shuyu.gsyvideoplayer.listener.GSYVideoGifSaveListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

/**
 * GIF capture from the playing video. The stand-in decodes no frames, so stopping a capture
 * reports failure (result(false, file)) and writes nothing.
 */
public class GifCreateHelper {
    private final StandardGSYVideoPlayer player;
    private final GSYVideoGifSaveListener listener;
    private boolean recording;

    public GifCreateHelper(StandardGSYVideoPlayer player, GSYVideoGifSaveListener listener) {
        this.player = player;
        this.listener = listener;
    }

    public void startGif(File tmpDir) {
        recording = true;
    }

    public void stopGif(File file) {
        boolean wasRecording = recording;
        recording = false;
        if (listener != null) {
            listener.process(wasRecording ? 1 : 0, 1);
            listener.result(false, file);
        }
    }

    public void cancelTask() {
        recording = false;
    }
}
