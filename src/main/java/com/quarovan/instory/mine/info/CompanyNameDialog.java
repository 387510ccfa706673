/*
 * Dialog that asks for a company name and hands the trimmed text to a ConfirmListener set through
 * a chaining setter before showing. On a tap, the button handler checks the input: blank text
 * shows a toast and keeps the dialog open, otherwise the listener, if any, is called and the
 * dialog dismisses.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class CompanyNameDialog extends BaseDialogFragment {
    private IMUIShareButton actionButton;
    private EditText inputEditText;
    private ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm(String companyName);
    }

    /**
     * Returns this so it can be chained onto construction. If no listener is set, confirming just
     * dismisses the dialog.
     */
    public CompanyNameDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.dialog_company;
    }

    @Override
    protected void setContentView(View contentView) {
        super.setContentView(contentView);
        // Views are looked up only when the base class supplies a content view; with null, the
        // button gets no handler.
        if (contentView != null) {
            inputEditText = contentView.findViewById(R.id.editText);
            actionButton = contentView.findViewById(R.id.actionBtn);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming makes input of only spaces count as empty, and "  abc  " reaches
                    // the listener as "abc".
                    String content = inputEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastHelper.showErrorText(getString(R.string.app_personal_details_hint8));
                        return;
                    }
                    // The listener runs before dismiss, so it sees the dialog still attached.
                    if (confirmListener != null) {
                        confirmListener.onConfirm(content);
                    }
                    dismiss();
                }
            });
        }
    }
}
