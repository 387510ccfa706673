/*
 * Connects AdvertActivity's advert image and skip button to its onViewClicked and enterApp
 * methods, and unbind detaches them again; a second unbind call throws.
 */
package com.quarovan.instory.splash.guide;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AdvertActivity_ViewBinding implements Unbinder {

    private AdvertActivity target;
    private View advertClickView;
    private View skipClickView;

    public AdvertActivity_ViewBinding(AdvertActivity target, View source) {
        this.target = target;
        // The description string is what ButterKnife reports if the layout lacks this view id.
        View view = Utils.findRequiredView(source, R.id.advertView, "method 'onViewClicked'");
        advertClickView = view;
        // The debouncing listener drops repeated taps in quick succession, so a double tap reaches
        // the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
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
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The listeners capture the constructor's target parameter, not the field, so they are
        // removed here to stop later clicks from reaching the activity.
        advertClickView.setOnClickListener(null);
        advertClickView = null;
        skipClickView.setOnClickListener(null);
        skipClickView = null;
    }
}
