/*
 * Connects TicketPersonalTravelActivity's three view fields to the views with the matching ids and
 * clears them again on unbind.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class TicketPersonalTravelActivity_ViewBinding implements Unbinder {
  private TicketPersonalTravelActivity target;

  public TicketPersonalTravelActivity_ViewBinding(TicketPersonalTravelActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TicketPersonalTravelActivity_ViewBinding(TicketPersonalTravelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // shows up at binding time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'mRecyclerViewDate'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_travel_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    TicketPersonalTravelActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRecyclerViewDate = null;
    target.mViewLine = null;
  }
}
