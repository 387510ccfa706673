/*
 * Routes clicks on the success screen's action button to onViewClicked and detaches the listener
 * on unbind; findRequiredView fails when actionBtn is absent from the layout.
 */
package com.quarovan.instory.login.resetpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ResetPasswordSuccessActivity_ViewBinding implements Unbinder
{
    private ResetPasswordSuccessActivity target;

    private View viewActionBtn;

    public ResetPasswordSuccessActivity_ViewBinding(final ResetPasswordSuccessActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
        viewActionBtn = view;
        // Debouncing drops rapid repeat taps, so the login flow opens once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        // Unbinding twice throws; after the first unbind, the button no longer references this
        // screen.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewActionBtn.setOnClickListener(null);
        viewActionBtn = null;
    }
}
