/*
 * Connects the three click targets in a CodeLoginActivity view tree to its handlers in ButterKnife
 * style: actionBtn and loginWechat both call onViewClicked, and loginPassword calls
 * onPasswordLoginClicked. Each listener is a DebouncingOnClickListener, which drops repeat clicks
 * that arrive before it re-enables itself. unbind can run once; it detaches every listener and
 * drops the view and target references.
 */
package com.quarovan.instory.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CodeLoginActivity_ViewBinding implements Unbinder {
    private CodeLoginActivity target;

    private View actionButton, wechatButton, passwordButton;
    public CodeLoginActivity_ViewBinding(CodeLoginActivity target, View source) {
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
        passwordButton = Utils.findRequiredView(source, R.id.loginPassword, "method 'onPasswordLoginClicked'");
        passwordButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPasswordLoginClicked(p0);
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
        actionButton.setOnClickListener(null);
        actionButton = null;
        wechatButton.setOnClickListener(null);
        wechatButton = null;
        passwordButton.setOnClickListener(null);
        passwordButton = null;
    }
}
