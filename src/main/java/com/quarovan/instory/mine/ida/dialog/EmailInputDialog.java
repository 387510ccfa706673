/*
 * Dialog for entering an email address, prefilled from the stored user data when one exists. A
 * text watcher enables the action button only while the field is non-empty. On tap, the trimmed
 * input is checked loosely and handed to the submit listener, which closes the dialog; otherwise
 * an error toast is shown and the dialog stays open.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

/**
 * 邮箱输入弹窗
 */
public class EmailInputDialog extends BaseDialogFragment {

    private IMUIShareButton actionButton;
    private EditText editText;
    private OnEmailSubmitListener onEmailSubmitListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_email;
    }

    @Override
    protected void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView == null) {
            return;
        }

        editText = contentView.findViewById(R.id.editText);
        actionButton = contentView.findViewById(R.id.actionBtn);

        // The prefill happens before the watcher is attached, so the button is enabled directly
        // here. With no stored email, the button keeps its layout default.
        IDAUserDataModel userData = UserDataStore.getUserData();
        if (userData != null && !TextUtils.isEmpty(userData.getEmail())) {
            editText.setText(userData.getEmail());
            actionButton.setEnabled(true);
        }

        if (null != editText) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any non-empty text enables the button, including whitespace-only text, which
                    // the click check later rejects after trimming.
                    if (!s.toString().equals("")) {
                        actionButton.setEnabled(true);
                    } else {
                        actionButton.setEnabled(false);
                    }
                }
            });
        }
        actionButton.setOnClickListener(v -> {
            String you_email = editText.getText().toString().trim();
            // Accepts input containing "@" or ".", so "a.b" passes and "abc" shows the error
            // toast.
            if (!TextUtils.isEmpty(you_email) && (you_email.contains("@") || you_email.contains("."))) {
                if (onEmailSubmitListener != null) {
                    onEmailSubmitListener.onEmailSubmitted(you_email);
                }
                dismiss();
            } else {
                ToastHelper.showErrorText(getString(R.string.tip_login_guide_text6));
            }
        });
    }

    public interface OnEmailSubmitListener {
        void onEmailSubmitted(String email);
    }

    public EmailInputDialog setOnSubmitListener(OnEmailSubmitListener onEmailSubmitListener) {
        this.onEmailSubmitListener = onEmailSubmitListener;
        return this;
    }
}
