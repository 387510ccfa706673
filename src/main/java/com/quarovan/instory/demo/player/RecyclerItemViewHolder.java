/*
 * Row for a list whose players are created only on demand. bindItem clears the row's container,
 * shows the play button and sets its click listener. A tap builds a new StandardGSYVideoPlayer
 * inside the container. The player gets the sample video, the shared tag and the row position,
 * then the button is hidden and playback starts. setVideoHelper only stores the helper and its
 * builder on the row.
 */
package com.quarovan.instory.demo.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarovan.ida.R;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.demo.PlaceholderViewModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Row of the helper-driven list: a play button over the container; tapping it plays the sample
 * video in the row's container.
 */
public class RecyclerItemViewHolder extends BaseVideoHolder {

    public static final String TAG = "RecyclerView2List";

    protected Context context;
    private final FrameLayout listItemContainer;
    private final ImageView listItemBtn;
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;

    public RecyclerItemViewHolder(Context context, View v) {
        super(v);
        this.context = context;
        listItemContainer = v.findViewById(R.id.list_item_container);
        listItemBtn = v.findViewById(R.id.list_item_btn);
    }

    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder) {
        this.videoHelper = videoHelper;
        this.videoHelperBuilder = videoHelperBuilder;
    }

    public void bindItem(int position, PlaceholderViewModel item) {
        // A recycled row may still hold a player added by a tap at an earlier position; removing
        // it first keeps that old player from showing under the new position.
        listItemContainer.removeAllViews();
        listItemBtn.setVisibility(View.VISIBLE);
        // The listener captures position at bind time, so the row must be rebound whenever its
        // adapter position changes.
        listItemBtn.setOnClickListener(v -> {
            StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(context);
            // MATCH_PARENT on both sides makes the player fill the whole container.
            listItemContainer.addView(player, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            player.setUp(UserDataStore.getBaseUrl() + "media/sample.mp4", false, "" + (position + 1));
            player.setPlayTag(TAG);
            player.setPlayPosition(position);
            // Hiding the button blocks a second tap from stacking another player on the first
            // until the row is rebound.
            listItemBtn.setVisibility(View.GONE);
            player.startPlayLogic();
        });
    }
}
