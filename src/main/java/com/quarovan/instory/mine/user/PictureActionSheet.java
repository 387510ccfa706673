/*
 * Bottom sheet with two actions, actionSheet1 and actionSheet2 in acdsee_action_sheet. A tap on
 * either dismisses the sheet, then forwards the tapped view to that action's listener if one is
 * set.
 */
package com.quarovan.instory.mine.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BottomDialogFragment;

public class PictureActionSheet extends BottomDialogFragment {

    private View rootView4;
    private View firstActionView;
    private View secondActionView;
    private View.OnClickListener firstActionListener;
    private View.OnClickListener secondActionListener;

    private void onFirstActionClicked(View view) {
        dismiss();
        if (firstActionListener != null) {
            firstActionListener.onClick(view);
        }
    }

    private void onSecondActionClicked(View view) {
        dismiss();
        if (secondActionListener != null) {
            secondActionListener.onClick(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acdsee_action_sheet;
    }

    /**
     * Only starts the base class's entrance animation.
     */
    @Override
    protected void setContentView(View contentView) {
        super.animateIn();
    }

    /**
     * Both setters return this sheet for chaining. Each listener is read at tap time and may be
     * null, in which case the tap just dismisses.
     */
    public PictureActionSheet setFirstActionListener(View.OnClickListener listener) {
        firstActionListener = listener;
        return PictureActionSheet.this;
    }

    public PictureActionSheet setSecondActionListener(View.OnClickListener listener) {
        secondActionListener = listener;
        return PictureActionSheet.this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView4 = super.onCreateView(inflater, container, savedInstanceState);
        firstActionView = rootView4.findViewById(R.id.actionSheet1);
        secondActionView = rootView4.findViewById(R.id.actionSheet2);
        // Each view is looked up and wired on its own, so a layout lacking one of the ids still
        // gets a working handler for the other.
        if (firstActionView != null) {
            firstActionView.setOnClickListener(view -> onFirstActionClicked(view));
        }
        if (secondActionView != null) {
            secondActionView.setOnClickListener(view -> onSecondActionClicked(view));
        }
        return rootView4;
    }
}
