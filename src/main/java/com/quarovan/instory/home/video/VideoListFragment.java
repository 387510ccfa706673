/*
 * Shows a vertical list of videos inside a pull-to-refresh layout with both refresh and load-more
 * turned on. Swipe gestures go to listener, which is the fragment itself, through refreshData and
 * loadMore. When results arrive, onDataLoaded redraws the whole adapter and closes both
 * indicators. An empty placeholder view is given to the adapter during setup, before any data is
 * loaded.
 */
package com.quarovan.instory.home.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.FragmentVideoListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class VideoListFragment extends BaseBindingFragment<FragmentVideoListBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the fragment itself as its own callback, so refresh and load-more gestures end up in
     * this object's refreshData and loadMore.
     */
    private VideoListCallback listener = this;
    private VideoListAdapter adapter;

    @Override
    protected void setupViews() {
        super.setupViews();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        // The adapter must exist before showEmptyView and the click listener below, since both
        // call into it.
        adapter = new VideoListAdapter(getOwner());
        binding.recyclerVideo.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size is off, so the RecyclerView may change size as rows are added or cleared.
        binding.recyclerVideo.setHasFixedSize(false);
        binding.recyclerVideo.setAdapter(adapter);

        showEmptyView();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onDataLoaded() {
        // Rebinds every row and then ends both animations, since either a refresh or a load-more
        // could have started this load.
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        listener.refreshData();
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    @Override
    public void finishRefreshing() {
        // Ends both indicators without touching the adapter.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Only the load-more gesture is switched here; refresh stays enabled.
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    public void addFooterView(){
        View meView = View.inflate(getContext(), R.layout.layout_footer_view, null);
        adapter.setFooterView(meView);
    }

    @Override
    public void showEmptyView() {
        // Builds a new placeholder on each call and sets its image and hint text in code before
        // passing it to the adapter.
        View meView = View.inflate(getContext(), R.layout.layout_av_empty, null);
        ImageView imageView = meView.findViewById(R.id.iv_video_pic_empty);
        TextView textView = meView.findViewById(R.id.tv_video_hint);
        textView.setText(getString(R.string.app_video16));
        imageView.setImageResource(R.drawable.icon_video_empty2);
        adapter.setEmptyView(meView);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listener.loadMore();
    }
}
