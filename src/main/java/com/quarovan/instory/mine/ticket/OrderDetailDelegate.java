/*
 * Reads an order id from the launching intent, requests that order's details through
 * TicketViewModel and passes a non-null result to showDetail. loadData needs the view model set by
 * onInitCompleted first.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.TicketOrderDetailModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;
import log.util.Logger;

public abstract class OrderDetailDelegate<T extends ViewBinding> extends BaseActivity<T>
    implements OrderDetailView {
  private TicketViewModel viewModel = null;
  private OrderDetailView view = this;
  @Override protected final void onInitCompleted() {
    viewModel = this.obtainViewModel(this, TicketViewModel.class);
  }

  @Override protected void loadData() {
    // Defaults to 0 when the intent has no "param1" extra; that id is still requested.
    int orderId = getIntent().getIntExtra("param1", 0);
    LoadingDialog.showLoading(this);
    viewModel.getOrderDetail(orderId).observe(OrderDetailDelegate.this, new ResultObserver<TicketOrderDetailModel>() {
      // Only a toast and closing the dialog here; showDetail is not called, so the detail views
      // stay as laid out.
      @Override public void showMessage(String message) {
        ToastHelper.showErrorText(message);
        LoadingDialog.dismiss();
      }

      @Override public void onSuccess(TicketOrderDetailModel data, String message) {
        LoadingDialog.dismiss();
        if (data != null) {
          Logger.log("" + data.toString());
          view.showDetail(data);
        }
      }
    });
  }
}
