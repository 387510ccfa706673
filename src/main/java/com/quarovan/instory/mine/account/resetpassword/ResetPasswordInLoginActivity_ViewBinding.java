/*
 * Connects ResetPasswordInLoginActivity's actionBtn view to onViewClicked through a debouncing
 * click listener, and disconnects it in unbind.
 */
package com.quarovan.instory.mine.account.resetpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ResetPasswordInLoginActivity_ViewBinding implements Unbinder {
  private ResetPasswordInLoginActivity target;

  private View actionBtnView;

  public ResetPasswordInLoginActivity_ViewBinding(ResetPasswordInLoginActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if actionBtn is missing.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target was already cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
