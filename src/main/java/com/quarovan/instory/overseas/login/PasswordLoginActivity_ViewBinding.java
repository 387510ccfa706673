/*
 * Connects PasswordLoginActivity's click handlers to its views. The constructor looks up six
 * required views in source, keeps each one, and attaches a DebouncingOnClickListener that forwards
 * the tap to the activity. Four views share onViewClicked, which tells them apart by view id; the
 * forgot-password and code-login views have their own handlers. unbind reverses all of this and
 * may run only once.
 */
package com.quarovan.instory.overseas.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private PasswordLoginActivity target;

    private View viewActionBtn;

    private View viewLoginFacebook;

    private View viewLoginLine;

    private View viewLoginWechat;

    private View viewForgetPassword;

    private View viewLoginCode;

    public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is missing from source, and the quoted text
        // names the handler in the error.
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
        viewActionBtn = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // reset, so a rapid repeat tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginFacebook, "method 'onViewClicked'");
        viewLoginFacebook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginLine, "method 'onViewClicked'");
        viewLoginLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginWechat, "method 'onViewClicked'");
        viewLoginWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forgetPassword, "method 'onForgetPasswordClicked'");
        viewForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgetPasswordClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginCode, "method 'onCodeLoginClicked'");
        viewLoginCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeLoginClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of dereferencing the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing each listener drops its reference to the activity, and nulling the fields lets
        // the views be released.
        viewActionBtn.setOnClickListener(null);
        viewActionBtn = null;
        viewLoginFacebook.setOnClickListener(null);
        viewLoginFacebook = null;
        viewLoginLine.setOnClickListener(null);
        viewLoginLine = null;
        viewLoginWechat.setOnClickListener(null);
        viewLoginWechat = null;
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewLoginCode.setOnClickListener(null);
        viewLoginCode = null;
    }
}
