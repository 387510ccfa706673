/*
 * Screen for the paged message list. MessageListDelegate owns the list and the fetching, and this
 * class supplies the refresh layout and the RecyclerView. Pulling down calls loadFirstPage and
 * pulling up calls loadNextPage. The delegate then calls back through MessageView to stop
 * indicators, switch load-more on or off, or show the empty layout. The adapter is built on the
 * delegate's own list from getMessages.
 */
package com.quarovan.instory.home.message;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityMessageCenterBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageCenterActivity extends MessageListDelegate<ActivityMessageCenterBinding>
        implements OnRefreshLoadMoreListener {

    private MessageAdapter messageAdapter = null;

    /**
     * Calls go through the MessageItemListener interface, which the inherited delegate implements.
     */
    private MessageItemListener presenter = this;

    @Override
    protected void afterBinding() {
        super.afterBinding();
        setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        initRefreshLayout();
        initMessageList();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is off until the first page tells setLoadMoreEnabled that more rows exist.
        binding.refreshLayout.setEnableLoadMore(false);
        // Load-more stays off until the first page reports more rows through setLoadMoreEnabled.
        binding.refreshLayout.setEnableRefresh(true);
    }

    private void initMessageList() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setItemAnimator(new DefaultItemAnimator());

        messageAdapter = new MessageAdapter(this, getMessages());
        binding.rvList.setAdapter(messageAdapter);

        // The delegate handles routing first. The row is then marked read locally and only it is
        // redrawn, which hides its unread marker; the size check skips positions past the list's
        // end.
        messageAdapter.setOnItemClickListener((adapter, v, position) -> {
            presenter.onMessageClick(position);
            if (getMessages() != null && getMessages().size() > position) {
                getMessages().get(position).setReadStatus(1);
                messageAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void reload() {
        // autoRefresh animates the refresh header and triggers onRefresh, which loads page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMoreFinished() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        binding.refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Stops both indicators and disables load-more before setting the empty layout, which the
     * adapter shows when it has no rows.
     */
    @Override
    public void showEmptyState() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(false);
        messageAdapter.setEmptyView(R.layout.layout_message_empty);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    /**
     * Stops both indicators and redraws every row from the shared list.
     */
    @Override
    public void onRefreshRequested() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        messageAdapter.notifyDataSetChanged();
    }
}
