/*
 * Dialog fragment that shows one picture with a close icon. Callers set the drawable and the two
 * listeners through the chained setters, then call show. onCreateView reads those fields when it
 * builds the view, so setters called afterwards do not change a view already shown. Each tap
 * dismisses the dialog first and then runs its listener, which may be null.
 */
package com.quarovan.ida.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.ida.R;

/**
 * Picture pop-up: tapping the picture runs the positive action, the close icon the negative one;
 * both dismiss the dialog.
 */
public class IMUIAlertDialog extends DialogFragment {

    /**
     * Kept only in fields, not in fragment arguments, so if the system recreates the fragment the
     * drawable and listeners start out null.
     */
    private Drawable drawable;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public IMUIAlertDialog setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public IMUIAlertDialog setPositiveButton(View.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public IMUIAlertDialog setNegativeButton(View.OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "IMUIAlertDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made transparent so that only the layout's picture and icon
        // show, not the dialog frame.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.dialog_imui_alert, container, false);
        ImageView ivPicture = view.findViewById(R.id.iv_alert_picture);
        ivPicture.setImageDrawable(drawable);
        ivPicture.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw when the state has already been saved, so a
            // tap after onSaveInstanceState still closes the dialog.
            dismissAllowingStateLoss();
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
        });
        view.findViewById(R.id.iv_alert_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });
        return view;
    }
}
