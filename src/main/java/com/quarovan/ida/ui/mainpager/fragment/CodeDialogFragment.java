/*
 * A dialog fragment that shows a title, an editable text field prefilled with a string, a confirm
 * button and an optional cancel button. newInstance packs the six values into the arguments
 * bundle, onCreate reads them back into fields, and onCreateDialog builds the AlertDialog from
 * those fields. So the arguments must be set before the fragment is created. The confirm button
 * hides the keyboard, passes this fragment to the listener given to setOnErrorClickListener, then
 * dismisses. The listener can read the edited text through the public exception_tip field while
 * the dialog is still up.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.quarovan.ida.R;

import timber.log.Timber;

public class CodeDialogFragment extends DialogFragment {
    public static final String TITLE = "title";
    public static final String BUTTON_TEXT = "button_text";
    public static final String EXCEPTION_TEXT = "exception_text";
    public static final String EXCEPTION_TEXT_SPANNED = "exception_isSpanned";
    public static final String CANCEL_BUTTON = "cancel_button";
    public static final String HINT_TEXT = "hint_text";
    private String tipTitle;
    private String buttonText;
    private String exception;
    private String hintText;
    boolean isSpanned = false;
    boolean iscancel = false;
    public EditText exception_tip;
    private OnErrorClickListener listener;

    /**
     * Values travel in the arguments bundle under the public key constants, so they are available
     * again when the framework re-creates the fragment and onCreate re-reads them.
     */
    public static CodeDialogFragment newInstance(String title, String buttonText, String errorException, boolean isSpanned, boolean iscancel, String hintString) {
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putString(BUTTON_TEXT, buttonText);
        arguments.putString(EXCEPTION_TEXT, errorException);
        arguments.putBoolean(EXCEPTION_TEXT_SPANNED, isSpanned);
        arguments.putBoolean(CANCEL_BUTTON, iscancel);
        arguments.putString(HINT_TEXT, hintString);
        CodeDialogFragment fragment = new CodeDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        tipTitle = arguments.getString(TITLE);
        buttonText = arguments.getString(BUTTON_TEXT);
        exception = arguments.getString(EXCEPTION_TEXT);
        isSpanned = arguments.getBoolean(EXCEPTION_TEXT_SPANNED);
        iscancel = arguments.getBoolean(CANCEL_BUTTON);
        // A missing hint becomes an empty string, and the empty check in onCreateDialog then keeps
        // whatever hint the layout declares.
        hintText = arguments.getString(HINT_TEXT,"");
        Timber.e("内容是" + exception);
        Timber.e("isSpanned内容是" + isSpanned);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_code, null, false);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null)
            window.setBackgroundDrawableResource(R.drawable.border_error_dialog);
        ((TextView) view.findViewById(R.id.tv_title)).setText(tipTitle);
        // The field is public and assigned only here, so it stays null until the dialog has been
        // built.
        exception_tip = view.findViewById(R.id.ed_exception_tip);
        if (!TextUtils.isEmpty(hintText))
            exception_tip.setHint(hintText);
        // The cursor is placed at the end of the shown text in both branches; with HTML
        // the displayed text can be shorter than the markup, so the selection index must not
        // exceed the shown text.
        if (isSpanned){
            exception_tip.setText(Html.fromHtml(exception));
            exception_tip.setSelection(exception_tip.getText().length());
        }else {
            exception_tip.setText(exception);
            exception_tip.setSelection(exception.length());
        }
        // Focus goes to the field before the soft keyboard is requested, so the keyboard opens for
        // this field.
        exception_tip.requestFocus();
        KeyboardUtils.fixSoftInputLeaks(getActivity());
        KeyboardUtils.showSoftInput(getActivity());
        Button buttonErr = view.findViewById(R.id.btn_error);
        Button buttoCcancel = view.findViewById(R.id.btn_cancel);
        buttoCcancel.setText(getString(R.string.cancel));
        // The cancel button is only ever made visible here; with iscancel false it keeps the
        // visibility set in the layout.
        if (iscancel) buttoCcancel.setVisibility(View.VISIBLE);
        buttoCcancel.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(exception_tip);
            dismiss();
        });
        buttonErr.setText(buttonText);
        // The listener is optional and runs before dismiss, so it sees the field with the user's
        // text; with no listener the button only closes the dialog.
        buttonErr.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(exception_tip);
            if (listener != null)
                listener.onClick(CodeDialogFragment.this);
            dismiss();
        });
        // Only touches outside the dialog are ignored; the back key is not changed here.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * Standalone helper: it makes the given field focusable in both modes, focuses it, and asks
     * the InputMethodManager to show the keyboard with flags 0.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public interface OnErrorClickListener {
        void onClick(CodeDialogFragment dialog);
    }

    /**
     * The listener lives in a plain field, not in the arguments, so it must be set again whenever
     * the framework re-creates the fragment.
     */
    public void setOnErrorClickListener(OnErrorClickListener listenee) {
        this.listener = listenee;
    }
}
