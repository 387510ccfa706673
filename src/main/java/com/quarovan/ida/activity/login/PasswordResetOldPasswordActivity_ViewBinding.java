/*
 * Wires the old-password reset screen to its layout. It finds the cancel and submit views and the
 * three password fields under the given root, assigns them to the screen's fields, and forwards
 * clicks on cancel and submit to onViewClicked. It keeps the two clickable views so that unbind
 * can remove their listeners, then nulls the screen's fields and its own target.
 */
package com.quarovan.ida.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PasswordResetOldPasswordActivity_ViewBinding implements Unbinder {
  private PasswordResetOldPasswordActivity target;

  private View view7f0806ab;

  private View view7f0807c7;

  public PasswordResetOldPasswordActivity_ViewBinding(PasswordResetOldPasswordActivity target) {
    // Searching from the decor view means the ids must be present in the activity's window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetOldPasswordActivity_ViewBinding(
      final PasswordResetOldPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception when the layout lacks the id, and the text names the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0806ab = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0807c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordResetOldPasswordActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etNewPasswordConfirm = null;

    // Removing the listeners drops the anonymous classes that captured the final target parameter.
    view7f0806ab.setOnClickListener(null);
    view7f0806ab = null;
    view7f0807c7.setOnClickListener(null);
    view7f0807c7 = null;
  }
}
