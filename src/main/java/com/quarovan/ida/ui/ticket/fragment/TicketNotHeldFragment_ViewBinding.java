/*
 * A ButterKnife binding that finds recycler_order in the inflated view and assigns it to the
 * fragment's mRecyclerOrder; unbind later clears that field.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketNotHeldFragment_ViewBinding implements Unbinder {
  private TicketNotHeldFragment target;

  public TicketNotHeldFragment_ViewBinding(TicketNotHeldFragment target, View source) {
    this.target = target;

    target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketNotHeldFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerOrder = null;
  }
}
