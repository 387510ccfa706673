/*
 * Shows a vertical list of nineteen video rows and keeps GSYVideoManager, the player library's
 * shared manager, in step with this screen. Row players set a play tag and a position. On every
 * scroll, the listener reads the current play position and tag back from the manager. When the
 * playing row has left the visible range and no full-screen window is open, it releases playback
 * and asks the adapter to rebind that row. Back presses close a full-screen player first. Pause,
 * resume and destroy are passed on to the manager.
 */
package com.quarovan.instory.demo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.demo.player.VideoListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Plain list of players; the one playing is released once scrolled away.
 */
public class NormalPlayerActivity extends AppCompatActivity {

    @BindView(R.id.list_item_recycler)
    RecyclerView listItemRecycler;

    @BindView(R.id.video_full_container)
    FrameLayout videoFullContainer;

    /**
     * The adapter receives this list, so its size sets the row count.
     */
    List<PlaceholderViewModel> dataList = new ArrayList<>();
    VideoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_player);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        for (int i = 0; i < 19; i++) {
            dataList.add(new PlaceholderViewModel());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new VideoListAdapter(this, dataList);
        listItemRecycler.setLayoutManager(layoutManager);
        listItemRecycler.setAdapter(adapter);
        listItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // playPosition is negative when nothing is playing; a player with a different tag
                // belongs to another list, and this listener leaves it alone.
                int playPosition = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayPosition();
                if (playPosition < 0 || !com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag()
                        .equals(com.quarovan.instory.demo.player.RecyclerItemNormalHolder.TAG)) {
                    return;
                }
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                // Example: rows 3 to 7 are visible and row 1 is playing; 1 < 3, so playback is
                // released. If that player is in full screen, the release is skipped, so scrolling
                // the list does not end a full-screen session.
                if ((playPosition < first || playPosition > last)
                        && !com.shuyu.gsyvideoplayer.GSYVideoManager.isFullState(NormalPlayerActivity.this)) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
                    // Asks the adapter to rebind the row whose player was just released.
                    adapter.notifyItemChanged(playPosition);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a full-screen player; in that case the
        // activity stays open.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whatever the manager is playing while this screen is hidden.
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing all players on destroy keeps playback from outliving the list.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }
}
