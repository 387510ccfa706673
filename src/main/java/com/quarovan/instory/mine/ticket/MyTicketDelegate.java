/*
 * Loads tickets through TicketViewModel into one list for a subclass to display. loadData needs
 * the view model set by onInitCompleted; a non-empty result refills the list and calls
 * requestRefresh, while a message or an empty result closes the loading dialog and shows the empty
 * view.
 */
package com.quarovan.instory.mine.ticket;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.TicketModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class MyTicketDelegate<T extends ViewBinding> extends BaseActivity<T>
    implements TicketListView, TicketListener {
  private TicketViewModel viewModel = null;
  private TicketListView view = this;
  private List<TicketModel> tickets = new ArrayList<>();
  @Override protected final void onInitCompleted() {
    viewModel = this.obtainViewModel(this, TicketViewModel.class);
  }

  @Override protected void loadData() {
    LoadingDialog.showLoading(this);
    viewModel.getTicketList().observe(MyTicketDelegate.this, new ResultObserver<List<TicketModel>>() {
      // Message path: toasts the text, then ends loading in the empty state.
      @Override public void showMessage(String message) {
        ToastHelper.showErrorText(message);
        LoadingDialog.dismiss();
        view.showEmpty();
      }

      @Override public void onSuccess(List<TicketModel> data, String message) {
        LoadingDialog.dismiss();
        if (data != null && data.size() > 0) {
          // Refilled in place because the subclass's adapter was built from this same list object.
          tickets.clear();
          tickets.addAll(data);
          requestRefresh();
        } else {
          view.showEmpty();
        }
      }
    });
  }

  public List<TicketModel> getTickets() {
    return tickets;
  }

  @Override public void openTicket(TicketModel ticket) {
    // No action on ticket click.
  }
}
