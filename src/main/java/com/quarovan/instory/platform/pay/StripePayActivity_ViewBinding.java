/*
 * Wires the two clickable views of StripePayActivity to its onViewClicked handler in ButterKnife's
 * generated style. The constructor finds both required views in source and attaches debouncing
 * listeners, and unbind detaches them and drops the references.
 */
package com.quarovan.instory.platform.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class StripePayActivity_ViewBinding implements Unbinder {
    private StripePayActivity target;

    private View cancelView;
    private View confirmPayView;

    public StripePayActivity_ViewBinding(final StripePayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancle_iv, "method 'onViewClicked'");
        cancelView = view;
        // DebouncingOnClickListener ignores further clicks until the next frame, which keeps a
        // quick double tap from starting two payments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cofirm_pay_btn, "method 'onViewClicked'");
        confirmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because a null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ((View) cancelView).setOnClickListener(null);
        this.cancelView = null;
        ((View) confirmPayView).setOnClickListener(null);
        this.confirmPayView = null;
    }
}
