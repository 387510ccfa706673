/*
 * Binds the fragment's RecyclerView field from the inflated view and clears it again in unbind.
 * The constructor requires recycler_order to be a RecyclerView. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketHasHeldFragment_ViewBinding implements Unbinder {
  private TicketHasHeldFragment target;

  public TicketHasHeldFragment_ViewBinding(TicketHasHeldFragment target, View source) {
    this.target = target;

    target.mRecyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecyclerOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketHasHeldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerOrder = null;
  }
}
