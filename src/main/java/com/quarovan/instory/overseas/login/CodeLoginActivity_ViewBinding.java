/*
 * Butterknife view binding for CodeLoginActivity. The constructor finds five required views in
 * source and attaches debouncing click listeners: four forward to onViewClicked and one forwards
 * to onPasswordLoginClicked. unbind reverses this by clearing the listeners and the references,
 * and a second call throws because target is already null.
 */
package com.quarovan.instory.overseas.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the cleared marker: it is null only after unbind.
   */
  private CodeLoginActivity target;

  /**
   * Each view is kept so unbind can detach its listener.
   */
  private View actionBtnView;
  private View loginFacebookView;
  private View loginLineView;
  private View loginWechatView;
  private View loginPasswordView;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
    actionBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginFacebook, "method 'onViewClicked'");
    loginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLine, "method 'onViewClicked'");
    loginLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginWechat, "method 'onViewClicked'");
    loginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginPassword, "method 'onPasswordLoginClicked'");
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordLoginClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above instead of touching null
    // views.
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
    loginFacebookView.setOnClickListener(null);
    loginFacebookView = null;
    loginLineView.setOnClickListener(null);
    loginLineView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
  }
}
