/*
 * Wires `LoginAuthenticationActivity` to its layout. It looks up six views by ID and stores them
 * in the activity's fields. Clicks on the get-code button, the area-code label and the login
 * button all go to `target.onClick`. `unbind` undoes this by nulling the fields and removing the
 * three listeners.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LoginAuthenticationActivity_ViewBinding implements Unbinder {
  private LoginAuthenticationActivity target;

  private View btnGetcodeView;

  private View tvAreaCodeView;

  private View loginBtnView;

  @UiThread
  public LoginAuthenticationActivity_ViewBinding(LoginAuthenticationActivity target) {
    // Uses the activity window's decor view as the root for every ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAuthenticationActivity_ViewBinding(final LoginAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // `findRequiredView` fails with the given description if the ID is missing from the layout;
    // the same view is then cast to `Button` for the field.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    // The raw view is kept so `unbind` can remove its click listener later.
    btnGetcodeView = view;
    // `DebouncingOnClickListener` ignores rapid repeat clicks before passing a click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onClick'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    tvAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthenticationActivity target = this.target;
    // A second `unbind` throws because `target` was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.btnGetcode = null;
    target.tvAreaCode = null;
    target.loginBtn = null;
    target.tvPhone = null;

    // Removing the listeners lets the views drop their references to the activity.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
