package com.quarovan.instory.home.audio;

/**
 * Callback for playback state changes.
 */
public interface AudioCallback {
    public void onPlaybackChanged();
}
