/*
 * Binds the pay screen's recycler view and pay button fields from the view tree, and sends clicks
 * on the pay button and the feedback icon to onViewClicked through debouncing listeners; unbind
 * clears these again.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketChoosePayActivity_ViewBinding implements Unbinder {
  private TicketChoosePayActivity target;

  private View btnPayView;
  private View ivFeedBackView;

  public TicketChoosePayActivity_ViewBinding(TicketChoosePayActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TicketChoosePayActivity_ViewBinding(final TicketChoosePayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the message names the field.
    target.mRecyclerTicketPay = Utils.findRequiredViewAsType(source, R.id.recycler_ticket_pay, "field 'mRecyclerTicketPay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feed_back, "method 'onViewClicked'");
    ivFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketChoosePayActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTicketPay = null;
    target.mBtnPay = null;

    // Listeners are removed so the views no longer hold the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ivFeedBackView.setOnClickListener(null);
    ivFeedBackView = null;
  }
}
