package com.quarovan.instory.home.message;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityMessageCenterBinding;
import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.b.h_2;

/**
 * Message list screen; paging and data live in MessageListDelegate, and this class only handles
 * the refresh layout and the list view.
 */
public class MessageCenterActivity extends MessageListDelegate<ActivityMessageCenterBinding>
        implements h_2 {

    private MessageAdapter messageAdapter = null;

    /**
     * Requests go through this field, which points at this same object as MessageItemListener.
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
        mBinding.refreshLayout.H(this);
        // Load-more is off until the first page tells onStateChanged that more rows exist.
        mBinding.refreshLayout.C(false);
        mBinding.refreshLayout.D(true);
    }

    private void initMessageList() {
        getContext();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setItemAnimator(new DefaultItemAnimator());

        getContext();
        messageAdapter = new MessageAdapter(this, getMessages());
        mBinding.rvList.setAdapter(messageAdapter);

        messageAdapter.i0((adapter, v, position) -> {
            presenter.onMessageClick(position);
            // Bounds check before marking as read: the message is marked read locally after
            // dispatch, and the row is redrawn.
            if (getMessages() != null && getMessages().size() > position) {
                getMessages().get(position).setReadStatus(1);
                messageAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void reload() {
        mBinding.refreshLayout.k();
    }

    @Override
    public void onLoadMoreFinished() {
        mBinding.refreshLayout.l();
    }

    @Override
    public void onStateChanged(boolean hasMore) {
        mBinding.refreshLayout.C(hasMore);
    }

    @Override
    public void onHide() {
        mBinding.refreshLayout.q();
    }

    /**
     * Called when a page comes back with no rows. It stops both indicators, turns off load-more,
     * and shows the empty layout.
     */
    @Override
    public void onRetry() {
        mBinding.refreshLayout.q();
        mBinding.refreshLayout.l();
        mBinding.refreshLayout.C(false);
        messageAdapter.X(R.layout.layout_message_empty);
    }

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    @Override
    public void N0(f_2 refreshLayout) {
        presenter.onStartLoading();
    }

    /**
     * Load-more asks for the page after the last one returned.
     */
    @Override
    public void i2(f_2 refreshLayout) {
        presenter.onStopLoading();
    }

    @Override
    public void onRefresh2() {
        mBinding.refreshLayout.l();
        mBinding.refreshLayout.q();
        messageAdapter.notifyDataSetChanged();
    }
}
