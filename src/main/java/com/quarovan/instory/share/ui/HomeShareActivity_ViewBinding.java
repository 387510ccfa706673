/*
 * Wires the two clickable views of HomeShareActivity to its onViewClicked method through
 * debouncing listeners; unbind detaches them and drops all references.
 */
package com.quarovan.instory.share.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HomeShareActivity_ViewBinding implements Unbinder {
    private HomeShareActivity target;

    private View checkBriefView;

    private View closeView;

    public HomeShareActivity_ViewBinding(final HomeShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the method in that error.
        view = Utils.findRequiredView(source, R.id.tv_check_brief, "method 'onViewClicked'");
        checkBriefView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeShareActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        checkBriefView.setOnClickListener(null);
        checkBriefView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
