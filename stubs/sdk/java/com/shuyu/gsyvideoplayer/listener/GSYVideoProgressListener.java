// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress are percentages; positions are in milliseconds. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
