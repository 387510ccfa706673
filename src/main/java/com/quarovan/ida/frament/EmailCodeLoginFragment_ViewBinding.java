/*
 * Binds the email-code fragment's fields and routes clicks on the get-code and login buttons to
 * its onClick, after the base binding has set the shared fields.
 */
package com.quarovan.ida.frament;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class EmailCodeLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private EmailCodeLoginFragment target;

  private View btnGetcodeView;
  private View loginBtnView;

  public EmailCodeLoginFragment_ViewBinding(final EmailCodeLoginFragment target, View source) {
    // The base binding runs first and fills loginBtn and tvPrivacyPolicy.
    super(target, source);

    this.target = target;

    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    btnGetcodeView = view;
    // The debouncing listener drops a click arriving right after another, before the target's
    // onClick sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_login, "field 'mCheckBox'", CheckBox.class);
    // The login button field is already set by the base binding, so here only its click is wired.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailCodeLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.codeEt = null;
    target.btnGetcode = null;
    target.mCheckBox = null;

    // Listeners are removed before the base unbind so no click reaches a fragment whose views are
    // cleared.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    super.unbind();
  }
}
