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
import com.scwang.smart.refresh.layout.b.e_2;
import com.scwang.smart.refresh.layout.b.g_2;

import java.util.List;

public class MyOrderListActivity extends MyOrderListDelegate<ActivityMyTicketOrderBinding>
    implements OnItemClickListener, g_2, e_2 {
  private TicketOrderAdapter adapter;
  private TicketOrderListener orderListener = this;

  @Override public void showEmpty() {
    getContext();
    View view = View.inflate(MyOrderListActivity.this, R.layout.item_my_ticket_empty, null);
    TextView tv = view.findViewById(R.id.tv_ticket_hint);
    tv.setText(getString(R.string.app_ticket7));
    adapter.setEmptyView(view);
  }

  @Override protected void onAfterCreate() {
    super.onAfterCreate();
    binding.refreshLayout.G(this);
    binding.refreshLayout.F(this);
    binding.refreshLayout.C(false);
    binding.refreshLayout.D(false);

    List<TicketOrderModel> list = getOrders();
    adapter = new TicketOrderAdapter(list);
    binding.recyclerMyTicketOrder.setItemAnimator(new DefaultItemAnimator());
    getContext();
    binding.recyclerMyTicketOrder.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerMyTicketOrder.setHasFixedSize(false);
    binding.recyclerMyTicketOrder.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onItemClick);
  }

  @Override public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
    TicketOrderModel data = (TicketOrderModel) baseAdapter.getData().get(position);
    if (data != null) {
      orderListener.openOrder(data);
    }
  }

  @Override public void N0(RefreshLayout refreshLayout) {
    // Not used.
  }

  @Override public void i2(RefreshLayout refreshLayout) {
    // Not used.
  }

  @Override public void refreshView() {
    adapter.notifyDataSetChanged();
  }
}
