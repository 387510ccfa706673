/*
 * Links three views found in the activity's root view to its click handlers, and undoes those
 * links in unbind. Each view is looked up by id with findRequiredView and given a
 * DebouncingOnClickListener that calls the matching public method on the activity. Two handlers
 * take a specific view type, so the clicked view is cast to Button or IMUIShareButton with
 * castParam first. The views are kept in fields so unbind can remove the listeners later.
 */
package com.quarovan.instory.mine.user;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;

public class ImpressManagementActivity_ViewBinding implements Unbinder {

    private ImpressManagementActivity target;

    private View statisticsView;
    private View cardBtnView;
    private View actionBtnView;

    public ImpressManagementActivity_ViewBinding(ImpressManagementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.statistics, "method 'dataStatisticsClicked'");
        statisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dataStatisticsClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardBtn, "method 'cardBtnClicked'");
        cardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // castParam casts the clicked view to Button, the parameter type cardBtnClicked
                // declares.
                target.cardBtnClicked(Utils.castParam(clickedView, "doClick", 0, "cardBtnClicked", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'actionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.actionBtnClicked(Utils.castParam(clickedView, "doClick", 0, "actionBtnClicked", 0, IMUIShareButton.class));
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing each listener lets go of the activity the listener closures refer to.
        statisticsView.setOnClickListener(null);
        statisticsView = null;
        cardBtnView.setOnClickListener(null);
        cardBtnView = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
