/*
 * Bottom sheet with a single action row whose label and click listener the caller supplies.
 * onCreateView finds the label view and the row in the inflated layout and binds the row.
 * setContentView starts the entrance animation and writes the label. A tap dismisses the sheet and
 * then calls the listener.
 */
package com.quarovan.instory.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BottomDialogFragment;

public class OneActionSheet extends BottomDialogFragment {
    private TextView actionTextView;
    public OneActionSheet(){}

    @Override
    protected int getLayoutId() {
        return R.layout.one_action_sheet;
    }

    @Override
    protected void setContentView(View contentView) {
        super.animateIn();
        if(actionTextView != null){
            // The resource wins over the text when both are set (-1 means no resource); with
            // neither, the layout's own label stays.
            if(actionResId != -1){
                actionTextView.setText(actionResId);
            } else if (actionText != null){
                actionTextView.setText(actionText);
            }
        }
    }

    private View rootView;
    private View actionSheet1View;

    /**
     * Dismisses before calling the listener; with no listener set, the tap only closes the sheet.
     */
    private void onActionClicked(View v) {
        dismiss();
        if(actionListener != null){
            actionListener.onClick(v);
        }
    }

    private int actionResId = -1;
    private CharSequence actionText = null;
    private View.OnClickListener actionListener;
    /**
     * Both setters replace the shared listener, so the last call picks it: setActionResId(r, a)
     * then setActionText(t, b) shows r but calls b.
     */
    public OneActionSheet setActionResId(int actionResId, View.OnClickListener listener) {
        this.actionListener = listener;
        this.actionResId = actionResId;
        return this;
    }

    public OneActionSheet setActionText(CharSequence text, View.OnClickListener listener) {
        this.actionListener = listener;
        this.actionText = text;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // If the layout lacks this view, the field stays null and setContentView skips the label.
        actionTextView = rootView.findViewById(R.id.actionSheetTv1);
        actionSheet1View = rootView.findViewById(R.id.actionSheet1);
        if(actionSheet1View != null){
            actionSheet1View.setOnClickListener(v -> onActionClicked(v));
        }
        return rootView;
    }
}
