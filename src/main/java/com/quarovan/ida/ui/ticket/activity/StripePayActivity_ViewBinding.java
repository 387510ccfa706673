/*
 * Connects StripePayActivity's amount label and card input widget to their layout views. Clicks on
 * the cancel icon and the confirm button both go to onViewClicked, which switches on the view id.
 * The two clickable views are kept here only so that unbind can detach their listeners. unbind
 * clears the activity's fields and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.stripe.android.view.CardInputWidget;

public class StripePayActivity_ViewBinding implements Unbinder {
    private StripePayActivity target;

    private View cancleIvView;
    private View confirmPayBtnView;

    public StripePayActivity_ViewBinding(StripePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StripePayActivity_ViewBinding(final StripePayActivity target, View source) {
        this.target = target;

        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.cardInputWidget = Utils.findRequiredViewAsType(source, R.id.cardInputWidget, "field 'cardInputWidget'", CardInputWidget.class);
        // The cancel icon has no field on the activity. It is looked up only to attach the
        // listener, so a layout without this id still throws here.
        View view = Utils.findRequiredView(source, R.id.cancle_iv, "method 'onViewClicked'");
        cancleIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cofirm_pay_btn, "method 'onViewClicked'");
        confirmPayBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StripePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moneyTv = null;
        target.cardInputWidget = null;

        cancleIvView.setOnClickListener(null);
        cancleIvView = null;
        confirmPayBtnView.setOnClickListener(null);
        confirmPayBtnView = null;
    }
}
