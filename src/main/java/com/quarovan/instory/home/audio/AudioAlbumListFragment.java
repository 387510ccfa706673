/*
 * Shows an album's audio list in a RecyclerView inside a refresh layout, while
 * AudioListBaseFragment does the paging and holds the data. Pull-to-refresh calls loadFirstPage
 * and pull-up calls loadNextPage on the listener, which is this fragment itself. The base class
 * then calls back through setLoadMoreEnabled, setFooterVisible, showEmptyState and the finish
 * methods. Two flags keep the last load-more and footer state so loadDataOnce can apply them
 * again. onAfterCreate must run before any of these callbacks, because they use the adapter and
 * binding it prepares.
 */
package com.quarovan.instory.home.audio;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.FragmentAudioAlbumListBinding;

public class AudioAlbumListFragment extends AudioListBaseFragment<FragmentAudioAlbumListBinding> implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    private AudioAlbumAdapter adapter;
    /**
     * Calls go through the AudioActionListener interface to the base-class paging and click
     * handlers that this fragment inherits.
     */
    private AudioActionListener listener = this;
    private View footerView;
    //当前是否可加载更多
    private boolean loadMoreEnabled = false;
    //当前是否需要展示加载更多的布局
    private boolean footerVisible = false;

    @SuppressLint("InflateParams")
    private void setupRecycler() {
        // The adapter is built on the list from getAudioList, which the base fragment clears and
        // appends to as pages arrive.
        adapter = new AudioAlbumAdapter(getAudioList());
        adapter.setOnItemClickListener((adapter1, view, position) -> listener.onAlbumClick(position));
        // Inflated once with no parent and kept, so setFooterVisible attaches and removes this
        // same view instance.
        footerView = getLayoutInflater().inflate(R.layout.layout_footer_view, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(false);//首次加载数据时，是没办法加载更多的
        binding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void reload() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onAfterCreate() {
        setupRefresh();
        setupRecycler();
    }

    @Override
    public void onRefresh() {
        binding.refreshLayout.finishLoadMore();//刷新完成，停止刷新
        binding.refreshLayout.finishRefresh();//加载完成，停止动画
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        listener.loadFirstPage();
    }

    /**
     * Runs after the base class has either started a first-page load or reselected the current
     * audio, then applies the saved footer and load-more flags again.
     */
    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
        setFooterVisible(footerVisible);
        setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();//刷新完成，停止刷新
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();//加载完成，停止动画
    }

    @Override
    public void setLoadMoreEnabled(boolean activated) {
        loadMoreEnabled = activated;
        binding.refreshLayout.setEnableLoadMore(activated);
    }

    @Override
    public void setFooterVisible(boolean visible) {
        // The flag is stored before the adapter changes, so a later loadDataOnce restores the same
        // footer state.
        footerVisible = visible;
        if (visible) {
            adapter.setFooterView(footerView);
        } else {
            adapter.removeAllFooterView();
        }
    }

    @Override
    public void showEmptyState() {
        //没有数据时，进入无数据状态
        loadMoreEnabled = false;
        binding.refreshLayout.finishRefresh();//加载完成，停止动画
        binding.refreshLayout.finishLoadMore();//刷新完成，停止刷新
        binding.refreshLayout.setEnableLoadMore(false);
        adapter.setFooterWithEmptyEnable(false);
        adapter.setEmptyView(R.layout.layout_audio_album_empty);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        listener.loadNextPage();
    }
}
