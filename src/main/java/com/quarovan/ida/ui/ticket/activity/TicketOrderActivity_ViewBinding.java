/*
 * Finds the order list's tab layout and pager in a root view and stores them in the activity's
 * fields, throwing if either is missing or has the wrong class; unbind clears both and may run
 * only once.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class TicketOrderActivity_ViewBinding implements Unbinder {
  private TicketOrderActivity target;

  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target) {
    // The search starts at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderActivity target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
