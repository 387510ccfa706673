/*
 * Butter Knife binding that connects the actionBtn view to onActionBtnClicked through a debouncing
 * click listener, and removes that listener in unbind.
 */
package com.quarovan.instory.mine.account.bindemail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class BindAccountEmailActivity_ViewBinding implements Unbinder {
  private BindAccountEmailActivity target;

  private View actionBtnView;

  public BindAccountEmailActivity_ViewBinding(final BindAccountEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks actionBtn; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
