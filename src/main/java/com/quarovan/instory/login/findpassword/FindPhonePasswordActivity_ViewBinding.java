package com.quarovan.instory.login.findpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

/**
 * Binds the activity's two click targets: bindEmail calls onViewClicked and actionBtn calls
 * onActionBtnClicked. Each goes through a DebouncingOnClickListener, so a rapid repeat tap is
 * dropped. unbind undoes this wiring and may run only once.
 */
public class FindPhonePasswordActivity_ViewBinding implements Unbinder {
  private FindPhonePasswordActivity target;

  private View viewBindEmail;

  private View viewActionBtn;

  public FindPhonePasswordActivity_ViewBinding(FindPhonePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and the text names the target method in
    // that error.
    view = Utils.findRequiredView(source, R.id.bindEmail, "method 'onViewClicked'");
    viewBindEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    viewActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBtnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing the listeners and fields drops the references to the
    // activity and its views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBindEmail.setOnClickListener(null);
    viewBindEmail = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
