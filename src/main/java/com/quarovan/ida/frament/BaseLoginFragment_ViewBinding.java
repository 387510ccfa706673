/*
 * Binds the base login button and privacy-policy text view from the inflated layout and clears
 * them on unbind, which may run only once and throws on a second call.
 */
package com.quarovan.ida.frament;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  public BaseLoginFragment_ViewBinding(BaseLoginFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or of another type.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBtn = null;
    target.tvPrivacyPolicy = null;
  }
}
