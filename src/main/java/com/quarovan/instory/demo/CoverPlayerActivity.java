/*
 * Shows a vertical ViewPager2 of video items and starts playback of the page the user lands on.
 * onCreate builds 19 placeholder items, attaches a VideoListAdapter and posts startPlayAt(0), so
 * the first page plays once it is laid out. When a page is selected, the callback asks
 * GSYVideoManager which position is playing. It starts the new page only if something is playing
 * under the list's tag at a different position. Pause, resume, back and destroy are forwarded to
 * the shared GSYVideoManager.
 */
package com.quarovan.instory.demo;

import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarovan.ida.R;
import com.quarovan.instory.demo.player.RecyclerItemNormalHolder;
import com.quarovan.instory.demo.player.VideoListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoverPlayerActivity extends AppCompatActivity {

    /**
     * Assigned during ButterKnife.bind in onCreate through CoverPlayerActivity_ViewBinding.
     */
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    List<PlaceholderViewModel> dataList = new ArrayList<>();
    VideoListAdapter adapter;

    /**
     * The holder is looked up through the pager's inner RecyclerView. If that page is not laid out
     * yet, the holder is null and nothing plays. The cast relies on the adapter producing
     * RecyclerItemNormalHolder instances.
     */
    private void startPlayAt(int position) {
        //ViewPager2的第一个子view是RecyclerView
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            RecyclerItemNormalHolder vh = (RecyclerItemNormalHolder) holder;
            vh.getPlayer().startPlayLogic();
        }
    }

    private void initData() {
        // Builds nineteen empty items. The adapter is notified only if it already exists, and on
        // the call from onCreate it does not yet.
        for (int i = 0; i < 19; i++) {
            PlaceholderViewModel viewModel = new PlaceholderViewModel();
            dataList.add(viewModel);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content transitions must be requested before super.onCreate and setContentView;
        // requestFeature throws once content has been set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_player);
        //绑定Activity，必须写在setContentView后面
        ButterKnife.bind(this);
        setTitle(R.string.app_list_item9);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initData();
        adapter = new VideoListAdapter(this, dataList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Example: position 0 is playing under the list tag and the user swipes to 1.
                // lastPosition 0 differs from 1, so page 1 starts. A negative lastPosition skips
                // the start entirely.
                int lastPosition = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayPosition();
                if (lastPosition>=0   &&
                        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().getPlayTag().equals(
                        "RecyclerView2List") &&
                        position != lastPosition) {
                    startPlayAt(position);
                }
            }
        });
        // Posting delays the first start until the pager has laid out its first page, so
        // findViewHolderForAdapterPosition can find it.
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                startPlayAt(0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared manager, so no video keeps playing after the
        // screen closes.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button reuses back handling, so an open fullscreen player closes before the
        // activity does.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume(false);
    }


}
