/*
 * Wires the two clickable views of the email reset screen to its click methods by id, and clears
 * those wirings again on unbind. The constructor looks up each view in the source and fails if it
 * is absent; unbind may run only once.
 */
package com.quarovan.instory.mine.account.verification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ResetEmailPasswordActivity_ViewBinding implements Unbinder {
    private ResetEmailPasswordActivity target;
    private View resetPhoneView;
    private View actionButtonView;

    public ResetEmailPasswordActivity_ViewBinding(final ResetEmailPasswordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.resetPhonePassword, "method 'onViewClicked'");
        resetPhoneView = view;
        // The debouncing listener drops a second click that arrives in quick succession, so a fast
        // double tap calls the target only once.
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
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops their references to the target.
        resetPhoneView.setOnClickListener(null);
        resetPhoneView = null;
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
