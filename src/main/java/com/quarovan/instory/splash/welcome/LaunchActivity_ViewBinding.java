/*
 * Connects LaunchActivity's advert image and skip button to onViewClicked and enterApp through
 * debounced click listeners; unbind clears them and refuses a second call.
 */
package com.quarovan.instory.splash.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LaunchActivity_ViewBinding implements Unbinder {

    private LaunchActivity target;
    private View advertClickView;
    private View skipClickView;

    public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
        this.target = target;
        // ButterKnife fails with this description when the layout has no view with this id, so
        // both ids are required in the launch layout.
        View view = Utils.findRequiredView(source, R.id.advertView, "method 'onViewClicked'");
        advertClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Captures the constructor parameter rather than the field, which is why unbind
                // must remove the listener instead of relying on nulling target.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.skipBtn, "method 'enterApp'");
        skipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.enterApp();
            }
        });
    }

    @Override
    public void unbind() {
        // The null target marks bindings as already released, so repeated unbinding is reported
        // instead of silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        advertClickView.setOnClickListener(null);
        advertClickView = null;
        skipClickView.setOnClickListener(null);
        skipClickView = null;
    }
}
