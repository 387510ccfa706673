/*
 * Bottom sheet with one action: onCreateView finds actionSheet1 in the base-inflated layout and
 * wires it so a tap dismisses the sheet, then forwards the tapped view to the listener from
 * setActionListener, if one is set.
 */
package com.quarovan.instory.mine.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BottomDialogFragment;

public class ImpressActionSheet extends BottomDialogFragment {

    private View rootView5, actionView;
    private View.OnClickListener actionListener;

    private void onActionClicked(View view) {
        dismiss();
        if (actionListener != null) {
            actionListener.onClick(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.impress_action_sheet;
    }

    @Override
    protected void setContentView(View contentView) {
        super.animateIn();
    }

    /**
     * Chainable; the listener is read only at tap time, so it may be set or replaced any time
     * before the tap.
     */
    public ImpressActionSheet setActionListener(View.OnClickListener listener) {
        actionListener = listener;
        return ImpressActionSheet.this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView5 = super.onCreateView(inflater, container, savedInstanceState);
        actionView = rootView5.findViewById(R.id.actionSheet1);
        if (actionView != null) {
            actionView.setOnClickListener(view -> onActionClicked(view));
        }
        return rootView5;
    }

}
