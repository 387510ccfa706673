/*
 * Connects the login button in the layout to UserActivity.onViewClicked through a debouncing
 * listener. unbind removes that connection and may run only once.
 */
package com.quarovan.instory.demo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View loginBtnView;

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_login is missing from the source view, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of touching the released button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
