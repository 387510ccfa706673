/*
 * A ButterKnife binding that finds recycler_travel in the inflated view and assigns it to the
 * travel fragment's mRecyclerTravel; unbind clears the field.
 */
package com.quarovan.ida.ui.ticket.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketPersonalTravelFragment_ViewBinding implements Unbinder {
  private TicketPersonalTravelFragment target;

  public TicketPersonalTravelFragment_ViewBinding(TicketPersonalTravelFragment target,
      View source) {
    this.target = target;

    target.mRecyclerTravel = Utils.findRequiredViewAsType(source, R.id.recycler_travel, "field 'mRecyclerTravel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketPersonalTravelFragment target = this.target;
    // unbind can run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from keeping a reference to the view after it is
    // destroyed.
    target.mRecyclerTravel = null;
  }
}
