/*
 * Connects two views in the staff-selection layout, the search icon and the select-staff button,
 * to the activity's single onViewClicked handler, and removes those connections again on unbind.
 * The constructor finds each view by id as a required view and keeps a reference to it, so unbind
 * can later detach that view's listener. Both listeners are ButterKnife debouncing listeners, and
 * they pass the clicked view through so the handler can branch on its id.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class IDASelectStaffActivity_ViewBinding implements Unbinder {
    private IDASelectStaffActivity target;
    private View viewIvSearchMember;
    private View viewBtnSelectStaff;

    public IDASelectStaffActivity_ViewBinding(final IDASelectStaffActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_search_member, "method 'onViewClicked'");
        viewIvSearchMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_staff, "method 'onViewClicked'");
        viewBtnSelectStaff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Unbind may run only once: target is cleared before the listeners are, so a second call
        // hits this check and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewIvSearchMember.setOnClickListener(null);
        viewIvSearchMember = null;
        viewBtnSelectStaff.setOnClickListener(null);
        viewBtnSelectStaff = null;
    }
}
