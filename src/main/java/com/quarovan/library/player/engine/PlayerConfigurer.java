/*
 * Forwards position and media-player queries to whichever player the shared manager holds at the
 * moment, and returns neutral values when there is none.
 */
package com.quarovan.library.player.engine;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The engine the app selects with PlayerFactory.setPlayManager: reports the shared player's
 * position and media player.
 */
public class PlayerConfigurer implements IPlayerManager {

    @Override
    public long getCurrentPosition() {
        IPlayerManager player = GSYVideoManager.instance().getPlayer();
        // With no active player the position is 0 rather than an error, so callers that poll
        // before playback starts see the start.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        IPlayerManager player = GSYVideoManager.instance().getPlayer();
        // Null here means no player is loaded, so callers must check before use.
        return player != null ? player.getMediaPlayer() : null;
    }
}
