/*
 * Butter Knife binding that wires the bindPhone and actionBtn views to BindEmailActivity's click
 * handlers and detaches them again on unbind.
 */
package com.quarovan.instory.login.bindaccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;

  private View viewBindPhone;

  private View viewActionBtn;

  /**
   * findRequiredView fails fast if either id is absent from source; both listeners are debouncing,
   * so rapid repeat taps do not each reach the target.
   */
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bindPhone, "method 'onViewClicked'");
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    viewActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionBtnClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws because target is already null; after the first call the views
    // hold no listeners that reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
