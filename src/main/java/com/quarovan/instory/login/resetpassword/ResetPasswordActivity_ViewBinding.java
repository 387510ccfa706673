/*
 * Connects the activity's action button to its onViewClicked handler and undoes that link on
 * unbind; findRequiredView fails if the layout has no actionBtn.
 */
package com.quarovan.instory.login.resetpassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder
{
    private ResetPasswordActivity target;

    private View viewActionBtn;

    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
        viewActionBtn = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap submits once.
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
        // A second unbind is rejected, and clearing the listener stops the button from holding on
        // to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewActionBtn.setOnClickListener(null);
        viewActionBtn = null;
    }
}
