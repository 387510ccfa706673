/*
 * Connects AccountLogOffSuccessActivity's actionBtn view to userLogOff through a debouncing click
 * listener, and disconnects it in unbind.
 */
package com.quarovan.instory.mine.account.logoff;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AccountLogOffSuccessActivity_ViewBinding implements Unbinder {
  private AccountLogOffSuccessActivity target;

  private View actionBtnView;

  public AccountLogOffSuccessActivity_ViewBinding(AccountLogOffSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks actionBtn.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'userLogOff'");
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLogOff();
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
