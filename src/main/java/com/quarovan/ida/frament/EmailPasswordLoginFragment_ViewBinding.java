/*
 * Binds the email-password fragment's input fields, check box and login button and routes login
 * clicks to its onClick, clearing all of them on unbind before the base binding clears its own
 * fields.
 */
package com.quarovan.ida.frament;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class EmailPasswordLoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private EmailPasswordLoginFragment target;

  private View loginBtnView;

  public EmailPasswordLoginFragment_ViewBinding(final EmailPasswordLoginFragment target,
      View source) {
    // The base binding runs first and sets the base loginBtn field; the lines below set the
    // subclass field that hides it.
    super(target, source);

    this.target = target;

    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", AutoCompleteTextView.class);
    target.setpasswordEt = Utils.findRequiredViewAsType(source, R.id.setpassword_et, "field 'setpasswordEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // Clicks pass through a debouncing listener, which drops a click that follows another too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_login, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EmailPasswordLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEt = null;
    target.setpasswordEt = null;
    target.loginBtn = null;
    target.mCheckBox = null;

    // The listener is removed before the base unbind, which throws if called a second time.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    super.unbind();
  }
}
