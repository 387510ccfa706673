/*
 * Shows ticket orders in a RecyclerView built on the list its parent delegate loads, and opens an
 * order's detail when a row is tapped. onAfterCreate must run before showEmpty or
 * onRefreshRequested, since both use the adapter it creates.
 */
package com.quarovan.instory.mine.ticket;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TicketOrderModel;
import com.quarovan.instory.databinding.ActivityMyTicketOrderBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyOrderListActivity extends MyOrderListDelegate<ActivityMyTicketOrderBinding>
    implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
  private TicketOrderAdapter adapter;
  /**
   * Self-reference typed as the listener interface, so row taps go through openOrder, which the
   * delegate implements to open the order detail screen.
   */
  private TicketOrderListener orderListener = this;

  @Override public void showEmpty() {
    // Inflated with a null parent because the adapter takes the view as its empty view; its hint
    // is replaced with a string resource first.
    View view = View.inflate(MyOrderListActivity.this, R.layout.item_my_ticket_empty, null);
    TextView tv = view.findViewById(R.id.tv_ticket_hint);
    tv.setText(getString(R.string.app_ticket7));
    adapter.setEmptyView(view);
  }

  @Override protected void onAfterCreate() {
    super.onAfterCreate();
    binding.refreshLayout.setOnRefreshListener(this);
    binding.refreshLayout.setOnLoadMoreListener(this);
    // Both pull gestures are off, so the onRefresh and onLoadMore listeners registered above stay
    // idle.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setEnableRefresh(false);

    // Same list object the delegate's loadData clears and refills, so notifying the adapter is
    // enough to show new orders.
    List<TicketOrderModel> list = getOrders();
    adapter = new TicketOrderAdapter(list);
    binding.recyclerMyTicketOrder.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerMyTicketOrder.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerMyTicketOrder.setHasFixedSize(false);
    binding.recyclerMyTicketOrder.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  @Override public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
    // The cast is needed because the raw adapter type returns untyped data.
    TicketOrderModel data = (TicketOrderModel) baseAdapter.getData().get(position);
    if (data != null) {
      orderListener.openOrder(data);
    }
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Not used.
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // Not used.
  }

  @Override public void onRefreshRequested() {
    adapter.notifyDataSetChanged();
  }
}
