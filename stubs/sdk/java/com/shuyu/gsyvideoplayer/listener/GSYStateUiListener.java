// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** Told of every player state change (see the CURRENT_STATE_* constants of GSYVideoView). */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
