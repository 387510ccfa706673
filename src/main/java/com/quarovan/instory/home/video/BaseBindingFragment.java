/*
 * initViews obtains the VideoListViewModel and then calls setupViews. loadDataOnce runs onLazyLoad
 * just once per fragment instance, and onLazyLoad calls loadData by default. loadData asks the
 * view model for the category's videos. On success it replaces the videos list, shows the empty
 * view if nothing came back, and calls onDataLoaded so the subclass can redraw from getOwner.
 * refreshData reloads and turns load-more back on; loadMore ends the refresh, turns load-more off
 * and adds a footer.
 */
package com.quarovan.instory.home.video;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVListModel;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.factory.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the video list fragments: loads the videos of the category given as "param1" and opens
 * a video on click. Subclasses draw the list.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends BaseFragment<T>
        implements VideoListCallback, OnItemClickListener {

    private VideoListViewModel viewModel;
    private final List<AVModel> videos = new ArrayList<>();
    /**
     * This flag is never reset, so any later load must come through refreshData or loadData.
     */
    private boolean lazyLoaded;

    @Override
    protected void initViews() {
        super.initViews();
        // viewModel has to be set here, before any load runs, because loadData reads it.
        viewModel = obtainViewModel(this, VideoListViewModel.class);
        setupViews();
    }

    protected void setupViews() {
    }

    /** The first time the page shows, onLazyLoad runs; later shows keep the loaded list. */
    @Override
    protected void loadDataOnce() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    protected void onLazyLoad() {
        loadData();
    }

    @Override
    protected void loadData() {
        // A missing arguments bundle or a missing key gives a null category, which is passed to
        // the view model as is.
        String category = getArguments() == null ? null : getArguments().getString("param1");
        viewModel.loadTagVideos(category).observe(this, new ResultObserver<AVListModel>() {
            @Override
            public void onEmpty() {
                finishRefreshing();
            }

            @Override
            public void showMessage(String msg) {
                super.showMessage(msg);
                finishRefreshing();
            }

            @Override
            public void onSuccess(AVListModel model, String msg) {
                // Clearing first makes each success replace the list rather than append to it; a
                // null model or null rows leave it empty.
                videos.clear();
                if (model != null && model.getRows() != null) {
                    videos.addAll(model.getRows());
                }
                if (videos.isEmpty()) {
                    showEmptyView();
                }
                // onDataLoaded runs after showEmptyView too, so subclasses are called with an
                // empty list as well.
                onDataLoaded();
            }
        });
    }

    @Override
    public void refreshData() {
        setLoadMoreEnabled(true);
        loadData();
    }

    /** A category comes in one page, so there is nothing more to load. */
    @Override
    public void loadMore() {
        finishRefreshing();
        setLoadMoreEnabled(false);
        addFooterView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast assumes the adapter holds AVModel items; a null item opens nothing.
        AVModel item = (AVModel) adapter.getData().get(position);
        if (item != null) {
            ActivityNavigator.openVideoDetail(item.getId());
        }
    }

    public List<AVModel> getOwner() {
        return videos;
    }

    public abstract void onDataLoaded();

    public abstract void finishRefreshing();

    public abstract void setLoadMoreEnabled(boolean enabled);

    public abstract void addFooterView();

    public abstract void showEmptyView();
}
