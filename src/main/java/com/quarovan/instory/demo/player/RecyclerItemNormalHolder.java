/*
 * Binds one list row's cover player. bindData points the player at the sample video under the
 * stored base URL and titles it with the one-based row number. It hides the back button and sets
 * the shared tag and the row position. NormalPlayerActivity's scroll listener reads that tag and
 * position back from GSYVideoManager to decide when to release playback.
 */
package com.quarovan.instory.demo.player;

import android.content.Context;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.demo.PlaceholderViewModel;
import com.quarovan.library.player.video.CoverVideoPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One list row with a cover player of the sample video; rows share the "RecyclerView2List" tag
 * so only one plays at a time.
 */
public class RecyclerItemNormalHolder extends BaseVideoHolder {

    public static final String TAG = "RecyclerView2List";

    protected Context context;

    @BindView(R.id.video_item_player)
    CoverVideoPlayer gsyVideoPlayer;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        ButterKnife.bind(this, v);
    }

    public void bindData(int position, PlaceholderViewModel item) {
        String url = UserDataStore.getBaseUrl() + "media/sample.mp4";
        // The title is position + 1, so row 0 shows "1".
        gsyVideoPlayer.setUp(url, false, "" + (position + 1));
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.setPlayTag(TAG);
        // Without this position, the scroll listener could not tell which row is playing.
        gsyVideoPlayer.setPlayPosition(position);
        gsyVideoPlayer.setRotateViewAuto(true);
    }

    public CoverVideoPlayer getPlayer() {
        return gsyVideoPlayer;
    }
}
