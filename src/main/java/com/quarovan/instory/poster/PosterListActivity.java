/*
 * Shows poster themes as a horizontal gallery that snaps page by page, and items shrink vertically
 * as they move away from the start padding. The list comes from PosterListDelegate through
 * getModels. A tap scrolls to the item and opens its preview through the delegate's
 * onPosterPreview.
 */
package com.quarovan.instory.poster;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.databinding.ActivityPosterBinding;
import log.util.Logger;

public class PosterListActivity extends PosterListDelegate<ActivityPosterBinding> {
    private PosterThemeAdapter adapter;
    /**
     * This activity as a PosterItemCallback, so a tap reaches PosterListDelegate.onPosterPreview.
     */
    private PosterItemCallback selectListener=this;
    @Override
    protected void afterBinding() {
        super.afterBinding();
        this.setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();

        // Makes a fling settle on a single item, like a pager.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this.binding.recyclerViewGallery);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.binding.recyclerViewGallery.setLayoutManager(linearLayoutManager);
        this.binding.recyclerViewGallery.setHasFixedSize(true);
        // 添加动画
        this.binding.recyclerViewGallery.setItemAnimator(new DefaultItemAnimator());
        // The adapter shares the delegate's list instance, so loadData refills it in place and
        // onRefreshRequested only has to notify.
        adapter = new PosterThemeAdapter(this.getModels());
        this.binding.recyclerViewGallery.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PosterListActivity.this.binding.recyclerViewGallery.smoothScrollToPosition(position);
                // The adapter's data is the delegate's list, so position indexes the same models
                // that loadData fetched.
                PosterListModel model = ((PosterListModel) adapter.getData().get(position));
                if(model!=null) {
                    selectListener.onPosterPreview(model);
                }
                Logger.debug("onItemChildClick: " + position);
            }
        });

        this.binding.recyclerViewGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shrink each child vertically by its distance from the start padding
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    int left = view.getLeft();
                    int paddingStart = recyclerView.getPaddingStart();
                    // Example: with paddingStart 40 and width 200, a child at left 40 gives bl 0
                    // and scale 0.9; at left 140, bl is 0.5 and scale about 0.85; at 240 or
                    // beyond, bl caps at 1 and scale is about 0.8.
                    float bl = Math.min(1f, Math.abs(left - paddingStart) * 1.0f / view.getWidth());
                    float scale = 0.9f - (bl) * 0.100000024f;
                    Logger.debug("onScrolled: ---left:" + left + "paddingStart:---" + paddingStart + "---bl:" + bl + "scale---:" + scale);
                    view.setScaleY(scale);
                }


            }


        });
    }

    @Override
    public void onRefreshRequested() {
        adapter.notifyDataSetChanged();
    }
}
