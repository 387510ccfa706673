/*
 * Routes clicks on the start_window and jump_other views to WindowPlayerActivity.onViewClicked,
 * passing the clicked view so the activity can switch on its id. Both views are kept in fields so
 * unbind, allowed only once, can remove their listeners.
 */
package com.quarovan.instory.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class WindowPlayerActivity_ViewBinding implements Unbinder {
  private WindowPlayerActivity target;

  private View startWindowView;

  private View jumpOtherView;

  public WindowPlayerActivity_ViewBinding(final WindowPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so both buttons must be in the layout.
    view = Utils.findRequiredView(source, R.id.start_window, "method 'onViewClicked'");
    startWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_other, "method 'onViewClicked'");
    jumpOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startWindowView.setOnClickListener(null);
    startWindowView = null;
    jumpOtherView.setOnClickListener(null);
    jumpOtherView = null;
  }
}
