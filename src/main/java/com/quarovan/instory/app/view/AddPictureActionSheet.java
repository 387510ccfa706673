/*
 * Bottom sheet with two tappable entries, each forwarding its click to a listener supplied by the
 * caller. onCreateView looks up both entries in the view built by the base class and binds them,
 * while setContentView only starts the entrance animation. A tap dismisses the sheet first and
 * then hands the tapped view to the listener.
 */
package com.quarovan.instory.app.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.BottomDialogFragment;

public class AddPictureActionSheet extends BottomDialogFragment {
    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public AddPictureActionSheet(){}

    @Override
    protected int getLayoutId() {
        return R.layout.add_picture_action_sheet;
    }

    @Override
    protected void setContentView(View contentView) {
        super.animateIn();
    }

    private View rootView;
    private View actionSheet1View;
    private View actionSheet2View;

    /**
     * Dismisses before calling the listener; with no listener set, the tap only closes the sheet.
     */
    private void onSheet1Clicked(View v) {
        dismiss();
        if(sheet1Listener != null){
            sheet1Listener.onClick(v);
        }
    }

    private void onSheet2Clicked(View v) {
        dismiss();
        if(sheet2Listener != null){
            sheet2Listener.onClick(v);
        }
    }

    private View.OnClickListener sheet1Listener;
    public AddPictureActionSheet setSheet1Listener(View.OnClickListener sheet1Listener) {
        this.sheet1Listener = sheet1Listener;
        return this;
    }

    private View.OnClickListener sheet2Listener;
    public AddPictureActionSheet setSheet2Listener(View.OnClickListener sheet2Listener) {
        this.sheet2Listener = sheet2Listener;
        return this;
    }

    /**
     * Binds the entries after the base class has built the view; an entry missing from the layout
     * is left unbound, so subclasses with other layouts keep working.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        actionSheet1View = rootView.findViewById(R.id.actionSheet1);
        actionSheet2View = rootView.findViewById(R.id.actionSheet2);
        if(actionSheet1View != null){
            actionSheet1View.setOnClickListener(v -> onSheet1Clicked(v));
        }
        if(actionSheet2View != null){
            actionSheet2View.setOnClickListener(v -> onSheet2Clicked(v));
        }
        return rootView;
    }
}
