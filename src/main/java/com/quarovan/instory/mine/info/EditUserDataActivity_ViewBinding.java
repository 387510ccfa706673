/*
 * Connects the five clickable rows of EditUserDataActivity's layout to its onViewClicked method,
 * and disconnects them again. The constructor looks up each row by id in the source view, keeps a
 * reference to it, and installs a debouncing listener that forwards the clicked view, so
 * onViewClicked can switch on its id. unbind works once: it clears the target, each listener and
 * each stored view.
 */
package com.quarovan.instory.mine.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class EditUserDataActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private EditUserDataActivity target;

    private View viewEditName;
    private View viewArea;
    private View viewCompany;
    private View viewRank;
    private View viewEditCompany;

    public EditUserDataActivity_ViewBinding(final EditUserDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the bound method, if the id is missing from the layout,
        // so each of these ids must exist in the inflated view.
        view = Utils.findRequiredView(source, R.id.ll_edit_name, "method 'onViewClicked'");
        viewEditName = view;
        // The debouncing listener drops a second click that arrives right after the first, so a
        // double tap does not open an editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_area, "method 'onViewClicked'");
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onViewClicked'");
        viewRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_company, "method 'onViewClicked'");
        viewEditCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;
        // Removing each listener means the views no longer reference the activity through the
        // anonymous listeners.
        viewEditName.setOnClickListener(null);
        viewEditName = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewCompany.setOnClickListener(null);
        viewCompany = null;
        viewRank.setOnClickListener(null);
        viewRank = null;
        viewEditCompany.setOnClickListener(null);
        viewEditCompany = null;
    }
}
