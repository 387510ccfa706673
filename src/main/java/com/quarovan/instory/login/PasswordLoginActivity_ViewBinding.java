/*
 * Connects the four click targets in a PasswordLoginActivity view tree to its handlers in
 * ButterKnife style. actionBtn and loginWechat both call onViewClicked, forgetPassword calls
 * onForgetPasswordClicked, and loginCode calls onCodeLoginClicked. Every listener is a
 * DebouncingOnClickListener, which drops repeat clicks that arrive before it re-enables itself.
 * unbind can run once; it detaches all four listeners and drops the references.
 */
package com.quarovan.instory.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    private PasswordLoginActivity target;

    private View actionButton, wechatButton, forgetPasswordButton, codeLoginButton;
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from source. The string names the handler
        // for that error message.
        actionButton = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
        actionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        wechatButton = Utils.findRequiredView(source, R.id.loginWechat, "method 'onViewClicked'");
        wechatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        forgetPasswordButton = Utils.findRequiredView(source, R.id.forgetPassword, "method 'onForgetPasswordClicked'");
        forgetPasswordButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPasswordClicked(p0);
            }
        });
        codeLoginButton = Utils.findRequiredView(source, R.id.loginCode, "method 'onCodeLoginClicked'");
        codeLoginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCodeLoginClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of dereferencing views already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Removing each listener stops any view kept alive elsewhere from calling back into the
        // released activity.
        actionButton.setOnClickListener(null);
        actionButton = null;
        wechatButton.setOnClickListener(null);
        wechatButton = null;
        forgetPasswordButton.setOnClickListener(null);
        forgetPasswordButton = null;
        codeLoginButton.setOnClickListener(null);
        codeLoginButton = null;
    }
}
