/*
 * Connects the email-switch view and the action button of the phone reset screen to their click
 * methods, and disconnects them on unbind. Each view must exist in the source, and unbind can be
 * called only once.
 */
package com.quarovan.instory.mine.account.verification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ResetPhonePasswordActivity_ViewBinding implements Unbinder {
    private ResetPhonePasswordActivity target;
    private View switchView;
    private View actionButtonView;

    public ResetPhonePasswordActivity_ViewBinding(final ResetPhonePasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.resetEmailPassword, "method 'onViewClicked'");
        switchView = view;
        // The debouncing listener ignores a repeat click arriving in quick succession, so a double
        // tap invokes the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionBtnClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops their references to the target screen.
        switchView.setOnClickListener(null);
        switchView = null;
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
