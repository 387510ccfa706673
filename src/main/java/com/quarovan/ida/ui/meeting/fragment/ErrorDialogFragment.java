/*
 * newInstance packs every setting into the arguments bundle, onCreate reads them back into fields
 * and applies the back-key setting, and onCreateDialog builds an AlertDialog from a custom layout.
 * The cancel button appears only when canFinish is set. The listeners are plain fields set after
 * construction, so unlike the settings they are not kept when the fragment is re-created. A touch
 * outside the dialog never closes it.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarovan.ida.R;

/**
 * Warning dialog with a title, a message, a confirm button and, when canFinish is set, a cancel
 * button; create it through newInstance so the settings survive re-creation in the arguments.
 */
public class ErrorDialogFragment extends DialogFragment {
    /**
     * Keys shared by newInstance and onCreate; changing one side alone loses that setting.
     */
    public static final String TITLE = "title";
    public static final String BUTTON_TEXT = "button_text";
    public static final String EXCEPTION_TEXT = "exception_text";
    public static final String CAN_FINISH = "can_finish";
    public static final String CANCELABLE = "cancelable";
    public static final String CANCEL_TEXT = "cancel_text";
    private String tipTitle;
    private String buttonText;
    private String exception;
    private boolean canFinish;
    private boolean isCancelable;
    private String cancelText;
    /**
     * Confirm-only listener; if commonListener is also set, both are called on confirm.
     */
    private OnErrorClickListener listener;
    private OnCommonClickListener commonListener;

    /**
     * canFinish shows the cancel button, so the dialog can be closed without confirming;
     * isCancelable lets the back key close it.
     */
    public static ErrorDialogFragment newInstance(String title, String buttonText, String errorException, boolean canFinish, boolean isCancelable, String cancelText) {
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putString(BUTTON_TEXT, buttonText);
        arguments.putString(EXCEPTION_TEXT, errorException);
        arguments.putBoolean(CAN_FINISH, canFinish);
        arguments.putBoolean(CANCELABLE, isCancelable);
        arguments.putString(CANCEL_TEXT, cancelText);
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Needs the bundle that newInstance sets; without arguments, getArguments() is null here.
        tipTitle = arguments.getString(TITLE);
        buttonText = arguments.getString(BUTTON_TEXT);
        exception = arguments.getString(EXCEPTION_TEXT);
        canFinish = arguments.getBoolean(CAN_FINISH);
        isCancelable = arguments.getBoolean(CANCELABLE);
        cancelText = arguments.getString(CANCEL_TEXT);
        // With false, the back key can't close the dialog; with true, touches outside still can't,
        // because of setCanceledOnTouchOutside below.
        setCancelable(isCancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // All content comes from this layout; the builder's own title and buttons are not used.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_error, null, false);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // The background is applied only when the dialog has a window.
        if (window != null)
            window.setBackgroundDrawableResource(R.drawable.border_error_dialog);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // An empty title keeps the layout's own title.
        if (!TextUtils.isEmpty(tipTitle))
            tvTitle.setText(tipTitle);
        ((TextView) view.findViewById(R.id.tv_exception_tip)).setText(exception);
        Button buttonErr = view.findViewById(R.id.btn_error);
        Button buttonCancel = view.findViewById(R.id.btn_cancel);
        // Set whatever buttonText is, so a null text leaves the confirm button blank.
        buttonErr.setText(buttonText);
        if (canFinish) {
            buttonCancel.setText(cancelText);
            buttonCancel.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the button's space, leaving the confirm button alone.
            buttonCancel.setVisibility(View.GONE);
        }
        // Confirm reports state 0 and cancel state 1 to an OnCommonClickListener; an
        // OnErrorClickListener hears only confirm. Both buttons close the dialog.
        buttonErr.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(ErrorDialogFragment.this);
            if (commonListener != null)
                commonListener.onClick(ErrorDialogFragment.this, 0);
            // Allowing state loss lets a tap that comes after state saving still close the dialog
            // without throwing.
            dismissAllowingStateLoss();
        });
        buttonCancel.setOnClickListener(v -> {
            if (commonListener != null)
                commonListener.onClick(ErrorDialogFragment.this, 1);
            dismissAllowingStateLoss();
        });
        // Outside touches never dismiss, whatever isCancelable says.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    public interface OnErrorClickListener {
        void onClick(ErrorDialogFragment dialog);
    }

    public interface OnCommonClickListener {
        void onClick(ErrorDialogFragment dialog, int state);
    }

    public void setOnErrorClickListener(OnErrorClickListener listener) {
        this.listener = listener;
    }

    public void setOnCommonClickListener(OnCommonClickListener listener) {
        this.commonListener = listener;
    }
}
