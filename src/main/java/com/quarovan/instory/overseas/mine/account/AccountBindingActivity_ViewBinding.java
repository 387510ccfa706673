/*
 * Connects the six setting rows of the account binding layout to
 * AccountBindingActivity.onViewClicked and disconnects them again. The constructor looks up each
 * row and installs a ButterKnife DebouncingOnClickListener that passes the clicked view on. The
 * views are kept in fields so that unbind can remove each listener. After unbind, the target is
 * null, and calling unbind a second time throws.
 */
package com.quarovan.instory.overseas.mine.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AccountBindingActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the "still bound" marker: unbind checks it for null and then clears it.
     */
    private AccountBindingActivity target;

    /**
     * Kept only so unbind can reach each row and remove its listener.
     */
    private View settingItem1View;
    private View settingItem2View;
    private View settingItem3View;
    private View settingItem4View;
    private View settingItem5View;
    private View settingItem6View;

    public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in source; the string describes the binding
        // for that error message.
        view = Utils.findRequiredView(source, R.id.settingItem1, "method 'onViewClicked'");
        settingItem1View = view;
        // Each listener passes the clicked view itself, so onViewClicked can tell the rows apart
        // by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingItem2, "method 'onViewClicked'");
        settingItem2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingItem3, "method 'onViewClicked'");
        settingItem3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingItem4, "method 'onViewClicked'");
        settingItem4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingItem5, "method 'onViewClicked'");
        settingItem5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingItem6, "method 'onViewClicked'");
        settingItem6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing each listener stops the row views from holding the anonymous listener that
        // refers to the activity.
        settingItem1View.setOnClickListener(null);
        settingItem1View = null;
        settingItem2View.setOnClickListener(null);
        settingItem2View = null;
        settingItem3View.setOnClickListener(null);
        settingItem3View = null;
        settingItem4View.setOnClickListener(null);
        settingItem4View = null;
        settingItem5View.setOnClickListener(null);
        settingItem5View = null;
        settingItem6View.setOnClickListener(null);
        settingItem6View = null;
    }
}
