/*
 * Binds TicketHomeNewActivity's six view fields and sends clicks on its three shortcut rows and
 * the scan icon to onViewClicked, as a Butter Knife Unbinder. Each clickable view is looked up
 * once, cast into its field and kept here so unbind can remove its listener. The list and the info
 * layout are field-only bindings. unbind throws if run twice, and otherwise clears the fields and
 * detaches every listener.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketHomeNewActivity_ViewBinding implements Unbinder {
  private TicketHomeNewActivity target;

  /**
   * Held only for unbind, which removes the listener set on this view.
   */
  private View llMyTicketsView;

  private View llMyOrdersView;

  private View llTransferRecordView;

  private View toolbarIvRightView;

  @UiThread
  public TicketHomeNewActivity_ViewBinding(TicketHomeNewActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketHomeNewActivity_ViewBinding(final TicketHomeNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_my_tickets, "field 'mTickets' and method 'onViewClicked'");
    target.mTickets = Utils.castView(view, R.id.ll_my_tickets, "field 'mTickets'", LinearLayout.class);
    llMyTicketsView = view;
    // Debouncing listeners ignore further clicks until the main thread runs the pending re-enable,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_orders, "field 'mOrders' and method 'onViewClicked'");
    target.mOrders = Utils.castView(view, R.id.ll_my_orders, "field 'mOrders'", LinearLayout.class);
    llMyOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer_record, "field 'mTransferRecord' and method 'onViewClicked'");
    target.mTransferRecord = Utils.castView(view, R.id.ll_transfer_record, "field 'mTransferRecord'", LinearLayout.class);
    llTransferRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only binding: a missing or differently typed view throws at bind time.
    target.mRecyclerTicketHome = Utils.findRequiredViewAsType(source, R.id.recycler_ticket_home, "field 'mRecyclerTicketHome'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.toolbar_iv_right, "field 'mIvRight'", ImageView.class);
    toolbarIvRightView = view;
    // The scan icon's listener routes to the same onViewClicked as the rows, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The info layout is only bound here; its visibility is left to the activity.
    target.mLayoutInfos = Utils.findRequiredViewAsType(source, R.id.ll_infos, "field 'mLayoutInfos'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TicketHomeNewActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTickets = null;
    target.mOrders = null;
    target.mTransferRecord = null;
    target.mRecyclerTicketHome = null;
    target.mIvRight = null;
    target.mLayoutInfos = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    llMyTicketsView.setOnClickListener(null);
    llMyTicketsView = null;
    llMyOrdersView.setOnClickListener(null);
    llMyOrdersView = null;
    llTransferRecordView.setOnClickListener(null);
    llTransferRecordView = null;
    toolbarIvRightView.setOnClickListener(null);
    toolbarIvRightView = null;
  }
}
