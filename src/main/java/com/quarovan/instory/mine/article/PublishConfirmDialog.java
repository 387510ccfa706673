/*
 * Message dialog whose negative button acts as a confirm button and works only after its publish
 * agreement box is ticked. Any caller of setNegativeButton is redirected to setConfirmAction,
 * which wraps the given action in the agreement check. bindContent finds the box, which starts
 * unchecked because agreedByDefault is false here.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.instory.app.view.ToastHelper;

public class PublishConfirmDialog extends MessageDialogFragment {

    private PublishAgreementCheckBox agreementBox;
    private boolean agreedByDefault = false;

    @Override
    public MessageDialogFragment setNegativeButton(CharSequence contentRes, View.OnClickListener
            onClickListener) {
        // Redirected so that no caller can install a negative button without the agreement check.
        return setConfirmAction(contentRes, onClickListener);
    }

    public final boolean isAgreementChecked() {
        // Reads false until bindContent has found the box.
        return agreementBox != null ? agreementBox.isChecked() : false;
    }
    public PublishConfirmDialog setConfirmAction(CharSequence title,
                                                 View.OnClickListener action) {

        // Calls the base setNegativeButton directly, since the overridden one would lead straight
        // back here.
        super.setNegativeButton(title, new View.OnClickListener() {
            @Override
            public void onClick(View confirmBtn) {
                if (!isAgreementChecked()) {
                    ToastHelper.showError(R.string.tip_article_guide_text1);
                    return;
                }
                // The dialog closes before the caller's action runs, and it closes only once the
                // check has passed.
                dismiss();

                if (action != null) {
                    action.onClick(confirmBtn);
                }
            }
        });
        // The base flag is cleared along with installing the listener, which does its own
        // dismissing after the check.
        negativeDismissEnabled = false;
        return this;
    }

    @Override
    protected void bindContent(View contentView) {
        super.bindContent(contentView);
        agreementBox = contentView.findViewById(R.id.publishAgreement);
        if (agreementBox != null) {
            agreementBox.setChecked(agreedByDefault);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_article_publish_agreement;
    }
}
