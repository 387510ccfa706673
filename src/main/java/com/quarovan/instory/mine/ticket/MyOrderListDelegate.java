/*
 * Loads ticket orders through TicketViewModel and keeps them in one list that a subclass binds to
 * its views. onInitCompleted must run before loadData, which uses the view model it sets; a result
 * either refills the list and calls requestRefresh, or calls showEmpty.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.TicketOrderModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class MyOrderListDelegate<T extends ViewBinding> extends BaseActivity<T>
    implements OrderListView, TicketOrderListener {

  private TicketViewModel viewModel = null;
  private OrderListView view = this;
  private List<TicketOrderModel> orders = new ArrayList<>();

  @Override public void openOrder(TicketOrderModel order) {
    ActivityNavigator.openOrderDetail(order.getId());
  }

  @Override protected final void onInitCompleted() {
    viewModel = this.obtainViewModel(this, TicketViewModel.class);
  }

  @Override protected void loadData() {
    LoadingDialog.showLoading(this);
    // An empty result can arrive through onEmpty or as an empty list in onSuccess; both close the
    // loading dialog and show the empty view.
    viewModel.getOrderList().observe(MyOrderListDelegate.this, new ResultObserver<List<TicketOrderModel>>() {
      @Override public void onEmpty() {
        LoadingDialog.dismiss();
        view.showEmpty();
      }

      @Override public void onSuccess(List<TicketOrderModel> data, String message) {
        LoadingDialog.dismiss();
        if (data != null && data.size() > 0) {
          // Cleared and refilled rather than replaced, so the list a subclass got from getOrders
          // keeps holding the current data.
          orders.clear();
          orders.addAll(data);
          requestRefresh();
        } else {
          view.showEmpty();
        }
      }
    });
  }

  public List<TicketOrderModel> getOrders() {
    return orders;
  }
}
