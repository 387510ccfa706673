/*
 * Binds the setup screen's action button to onViewClicked and removes the listener on unbind; the
 * toolbar skip action is not handled here.
 */
package com.quarovan.instory.login.setuppassword;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class SetupPasswordActivity_ViewBinding implements Unbinder
{
    private SetupPasswordActivity target;

    private View viewActionBtn;

    public SetupPasswordActivity_ViewBinding(final SetupPasswordActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onViewClicked'");
        viewActionBtn = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers one submit.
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
        // Guards against a double unbind, then nulls the target and view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewActionBtn.setOnClickListener(null);
        viewActionBtn = null;
    }
}
