package com.quarovan.instory.mine.service;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.databinding.ActivityAppGuideListBinding;
import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.b.h_2;

import java.util.List;

/**
 * app问题列表
 */
public class AppGuideListActivity extends AppGuideListDelegate<ActivityAppGuideListBinding> implements h_2 {

    /**
     * The adapter is built over the same list the delegate fills, so a data change only needs
     * notifyDataSetChanged, not a new list.
     */
    private IssueListAdapter adapter;
    /**
     * Calls go through the interface field so page loads and item clicks reach the delegate's
     * implementation.
     */
    private GuideItemListener listener2 = this;

    @Override
    public void reload() {
        binding.refreshLayout.k();
    }

    @Override
    public void N0(f_2 refreshLayout) {
        listener2.onStartLoading();
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.l();
    }

    @Override
    public void onHide() {
        binding.refreshLayout.q();
    }

    @Override
    public void onStateChanged(boolean enabled) {
        binding.refreshLayout.C(enabled);
    }

    @Override
    protected void onAfterCreate() {
        setupRefreshLayout();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // This is the live list held by the delegate, not a copy; replacing it there would detach
        // the adapter.
        List<IssueModel> list = getIssues();
        adapter = new IssueListAdapter(list);
        // The position indexes the shared list directly, so it stays valid only while adapter and
        // list match.
        adapter.i0((adapter, view, position) -> {
            listener2.openIssue(position);
        });
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        binding.refreshLayout.H(this);
        // Load-more starts off and is turned on only after a page returns at least 10 items.
        binding.refreshLayout.C(false);
        binding.refreshLayout.D(true);
    }

    @Override
    public void i2(f_2 refreshlayout) {
        listener2.onStopLoading();
    }

    @Override
    public void onRefresh2() {
        binding.refreshLayout.l();
        binding.refreshLayout.q();
        adapter.notifyDataSetChanged();
    }
}
