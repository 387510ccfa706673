/*
 * Shows tickets in a RecyclerView built on the list its delegate loads, with an app-bar caption
 * that opens the order list. Row taps go to openTicket, which the delegate leaves empty.
 * onAfterCreate must run before showEmpty or onRefreshRequested, both of which use the adapter it
 * creates.
 */
package com.quarovan.instory.mine.ticket;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.TicketModel;
import com.quarovan.instory.databinding.ActivityMyTicketBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyTicketListActivity extends MyTicketDelegate<ActivityMyTicketBinding>
    implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
  private TicketAdapter adapter;
  private TicketListener listener = this;

  @Override public void showEmpty() {
    // Uses the empty layout as is, unlike the order list, which replaces its hint text.
    adapter.setEmptyView(R.layout.item_my_ticket_empty);
  }

  @Override protected void onAfterCreate() {
    super.onAfterCreate();
    binding.refreshLayout.setOnRefreshListener(this);
    binding.refreshLayout.setOnLoadMoreListener(this);
    // Pull to refresh and load more are both off, so the listeners registered above stay idle.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setEnableRefresh(false);

    // Same list loadData refills in place, so notifyDataSetChanged in onRefreshRequested shows new
    // tickets.
    List<TicketModel> list = getTickets();
    adapter = new TicketAdapter(list);
    binding.recyclerMyTicket.setItemAnimator(new DefaultItemAnimator());
    binding.recyclerMyTicket.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerMyTicket.setHasFixedSize(false);
    binding.recyclerMyTicket.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  @Override public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
    TicketModel data = (TicketModel) baseAdapter.getData().get(position);
    if (data != null) {
      listener.openTicket(data);
    }
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Not used.
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // Not used.
  }

  /**
   * Reached through MyTicketListActivity_ViewBinding, which wires the caption view's click to this
   * method.
   */
  @OnClick(R.id.imui_appbar_rcaption) public void toMyOrder() {
    //去列表
    ActivityNavigator.openMyOrderList();
  }

  @Override public void onRefreshRequested() {
    adapter.notifyDataSetChanged();
  }
}
