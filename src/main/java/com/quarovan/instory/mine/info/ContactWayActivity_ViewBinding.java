/*
 * Connects the confirm button, QR image and link text of ContactWayActivity to its onViewClicked
 * handler through debouncing click listeners. Each view is looked up as required in the source
 * view and kept in a field, so unbind can remove its listener.
 */
package com.quarovan.instory.mine.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ContactWayActivity_ViewBinding implements Unbinder {
    private ContactWayActivity target;
    private View btnContactWayConfirm;
    private View ivContactWay;
    private View tvContactWay;

    public ContactWayActivity_ViewBinding(final ContactWayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_contact_way_comifrm, "method 'onViewClicked'");
        btnContactWayConfirm = view;
        // A DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_contact_way, "method 'onViewClicked'");
        ivContactWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_way, "method 'onViewClicked'");
        tvContactWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call nulls target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing the listeners drops their references back to the activity.
        btnContactWayConfirm.setOnClickListener(null);
        btnContactWayConfirm = null;
        ivContactWay.setOnClickListener(null);
        ivContactWay = null;
        tvContactWay.setOnClickListener(null);
        tvContactWay = null;
    }
}
