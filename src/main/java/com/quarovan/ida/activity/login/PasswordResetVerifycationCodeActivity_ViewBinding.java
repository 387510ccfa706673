/*
 * Binds the verification-code reset screen's views to the activity's fields and sends clicks on
 * the cancel text, the submit text and the get-code button to the activity's single onViewClicked.
 * The constructor looks up each view by id under a source view, and a missing id or a wrong view
 * type fails right there. The three clickable views are also kept here so that unbind can detach
 * their listeners. unbind may run once: it nulls the activity's fields and listeners, and a second
 * call throws.
 */
package com.quarovan.ida.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PasswordResetVerifycationCodeActivity_ViewBinding implements Unbinder {
  private PasswordResetVerifycationCodeActivity target;

  private View tvCancelView;

  private View tvSubmitView;

  private View btnGetcodeView;

  public PasswordResetVerifycationCodeActivity_ViewBinding(
      PasswordResetVerifycationCodeActivity target) {
    // Uses the window's decor view as the search root, so this only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetVerifycationCodeActivity_ViewBinding(
      final PasswordResetVerifycationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The anonymous listener captures the final target, so it keeps a reference to the activity
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three input fields take no listener, so no view is stored for them here and unbind only
    // has to null them on the activity.
    target.etVerifycationCode = Utils.findRequiredViewAsType(source, R.id.et_verifycation_code, "field 'etVerifycationCode'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_password_confirm, "field 'etNewPasswordConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    btnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetVerifycationCodeActivity target = this.target;
    // A null target means unbind has already run; clearing it before anything else is what makes a
    // second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.etVerifycationCode = null;
    target.etNewPassword = null;
    target.etNewPasswordConfirm = null;
    target.btnGetcode = null;

    // The stored views are used here because the matching activity fields were set to null just
    // above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
  }
}
