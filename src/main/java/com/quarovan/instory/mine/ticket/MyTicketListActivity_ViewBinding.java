/*
 * Links the app-bar caption view of MyTicketListActivity to its toMyOrder method and removes that
 * link in unbind.
 */
package com.quarovan.instory.mine.ticket;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class MyTicketListActivity_ViewBinding implements Unbinder {
  private MyTicketListActivity target;

  private View view;

  public MyTicketListActivity_ViewBinding(final MyTicketListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the caption view; the string names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.imui_appbar_rcaption, "method 'toMyOrder'");
    this.view = view;
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toMyOrder();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.view.setOnClickListener(null);
    this.view = null;
  }
}
