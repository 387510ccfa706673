/*
 * Shows the guide issue list in a RecyclerView inside a pull-to-refresh and load-more layout.
 * Gestures from that layout go to the delegate's paging calls, and the delegate's results come
 * back through the finish and enable methods below. onAfterCreate sets up the refresh layout
 * first, then the list. The adapter is built on the delegate's own issues list, so the delegate's
 * clears and appends show on screen after onRefreshRequested calls notifyDataSetChanged.
 */
package com.quarovan.instory.mine.service;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.databinding.ActivityAppGuideListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * app问题列表
 */
public class AppGuideListActivity extends AppGuideListDelegate<ActivityAppGuideListBinding> implements OnRefreshLoadMoreListener {

    private IssueListAdapter adapter;
    /**
     * Calls go through the GuideItemListener interface to the delegate's own loadFirstPage,
     * loadNextPage and openIssue.
     */
    private GuideItemListener itemListener = this;

    @Override
    public void reload() {
        // Starts the refresh animation, which fires onRefresh through the listener set in
        // setupRefreshLayout and so reloads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        itemListener.loadFirstPage();
    }

    @Override
    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        binding.refreshLayout.setEnableLoadMore(enabled);
    }

    @Override
    protected void onAfterCreate() {
        setupRefreshLayout();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        List<IssueModel> list = getIssues();
        // The list passed in is the delegate's live issues field, not a copy.
        adapter = new IssueListAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same issues list that openIssue reads with get(position).
            itemListener.openIssue(position);
        });
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fixed size is off because paging changes the item count.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts disabled, and loadPage turns it on only after a page returns at least
        // 10 items.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        itemListener.loadNextPage();
    }

    @Override
    public void onRefreshRequested() {
        // The delegate calls this after clearing the list for page 1 and after appending items, so
        // both spinners stop before the whole list redraws.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
    }
}
