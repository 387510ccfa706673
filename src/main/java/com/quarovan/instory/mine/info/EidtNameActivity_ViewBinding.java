/*
 * Wires the name editor's confirm button to EidtNameActivity.onViewClicked through a debouncing
 * click listener, and unbind detaches it. The button id must be present in the layout or the
 * lookup throws. unbind works only once, since the cleared target makes a second call throw.
 */
package com.quarovan.instory.mine.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class EidtNameActivity_ViewBinding implements Unbinder {
    private EidtNameActivity target;

    private View viewConfirm;

    public EidtNameActivity_ViewBinding(final EidtNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_contact_way_edit, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // onViewClicked takes no argument, so the clicked view is not forwarded.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
