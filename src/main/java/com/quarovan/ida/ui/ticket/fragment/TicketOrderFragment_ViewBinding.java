/*
 * A ButterKnife binding that finds recycler_order in the inflated view and assigns it to
 * TicketOrderFragment's mRecyclerOrder; unbind clears the field.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketOrderFragment_ViewBinding implements Unbinder {
  private TicketOrderFragment target;

  public TicketOrderFragment_ViewBinding(TicketOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketOrderFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerOrder = null;
  }
}
