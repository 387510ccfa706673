/*
 * Connects the sendVerifiyCode view of a VerificationCodeView to its onViewClicked method, and
 * removes that link on unbind. Clicks pass through DebouncingOnClickListener, which suppresses
 * rapid repeated clicks.
 */
package com.quarovan.instory.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class VerificationCodeView_ViewBinding implements Unbinder {
    private VerificationCodeView target;

    private View sendCodeView;

    public VerificationCodeView_ViewBinding(final VerificationCodeView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id; the text names the bound
        // method for that error.
        view = Utils.findRequiredView(source, R.id.sendVerifiyCode, "method 'onViewClicked'");
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind can succeed only once, because the first call clears target and a second call
        // finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
    }
}
