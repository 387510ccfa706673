// Stand-in for the Aliyun legacy player AlivcPlayer (not served here): only the members this app calls.
package com.alivc.player;

/** The player's callback types. */
public interface MediaPlayer {
    interface MediaPlayerPreparedListener {
        void onPrepared();
    }
}
