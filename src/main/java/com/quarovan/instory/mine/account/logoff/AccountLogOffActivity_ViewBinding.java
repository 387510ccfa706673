/*
 * Connects AccountLogOffActivity's actionLogOff view to onViewClicked through a debouncing click
 * listener, and disconnects it again in unbind.
 */
package com.quarovan.instory.mine.account.logoff;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AccountLogOffActivity_ViewBinding implements Unbinder {
  private AccountLogOffActivity target;

  private View actionLogOffView;

  public AccountLogOffActivity_ViewBinding(AccountLogOffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no actionLogOff view.
    view = Utils.findRequiredView(source, R.id.actionLogOff, "method 'onViewClicked'");
    actionLogOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionLogOffView.setOnClickListener(null);
    actionLogOffView = null;
  }
}
