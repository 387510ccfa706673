/*
 * Binds MobileBindActivity's five view fields from a root view with ButterKnife helpers and wires
 * three views, the get-code button, the area-code label and the bind button, to the single
 * onClick(View) method through debouncing listeners. It implements Unbinder directly, so there is
 * no parent binding to call. unbind nulls the fields and detaches all three listeners; calling it
 * twice throws.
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

public class MobileBindActivity_ViewBinding implements Unbinder {
  private MobileBindActivity target;

  /**
   * The three clicked views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View btnGetcodeView;

  private View tvAreaCodeView;

  private View loginBtnView;

  public MobileBindActivity_ViewBinding(MobileBindActivity target) {
    // With no source view given, fields are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MobileBindActivity_ViewBinding(final MobileBindActivity target, View source) {
    this.target = target;

    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // findRequiredView throws if the id is missing; castView then checks the type before assigning
    // the field.
    View view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    btnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onClick choose its branch by the view id.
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
  }

  @Override
  public void unbind() {
    MobileBindActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeEt = null;
    target.btnGetcode = null;
    target.tvAreaCode = null;
    target.loginBtn = null;

    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    tvAreaCodeView.setOnClickListener(null);
    tvAreaCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
