// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/** The engine behind the shared player: position and the underlying media player. */
public interface IPlayerManager {
    long getCurrentPosition();

    IMediaPlayer getMediaPlayer();
}
