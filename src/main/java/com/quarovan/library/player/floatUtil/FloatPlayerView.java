/*
 * Builds the floating window's content: a full-size cover player that starts the sample video at
 * once, with its back button closing the whole floating window. The window calls release() when it
 * is dismissed, which stops this player.
 */
package com.quarovan.library.player.floatUtil;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.player.video.CoverVideoPlayer;

/**
 * Content of the floating window: a player of the sample video with a close button bound to
 * FloatWindowManager.dismiss().
 */
public class FloatPlayerView extends FrameLayout {

    private final CoverVideoPlayer player;

    public FloatPlayerView(Context context) {
        super(context);
        player = new CoverVideoPlayer(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setUp(UserDataStore.getBaseUrl() + "media/sample.mp4", false, "");
        player.getBackButton().setVisibility(View.VISIBLE);
        // The back button serves as the close control; dismissing removes the window and then
        // releases this player through release().
        player.getBackButton().setOnClickListener(v -> FloatWindowManager.dismiss());
        player.startPlayLogic();
    }

    /**
     * Package-private so that only the window's dismiss path stops playback.
     */
    void release() {
        player.release();
    }
}
