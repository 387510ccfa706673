/*
 * Screen where the user types an email address to bind or change. The extra "param1" picks the
 * title text and is also passed on as the mode. Tapping the action button clears focus, hides the
 * keyboard and hands the typed email and that flag to bindEmail, which the parent class
 * implements.
 */
package com.quarovan.instory.mine.account.bindemail;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.databinding.ActivityAccountBindEmailBinding;

public class BindAccountEmailActivity extends BindAccountEmailDelegate<ActivityAccountBindEmailBinding> {

    /**
     * Points at this activity itself, so the click reaches the inherited bindEmail.
     */
    private BindAccountEmailHandler handler = this;

    private boolean isBindMode = false;

    @Override
    protected void onAfterCreate() {
        isBindMode = getIntent().getBooleanExtra("param1", false);
        ((ActivityAccountBindEmailBinding) binding).actionTitle.setText(isBindMode ? R.string.app_account_text16 : R.string.app_change_info_text10);
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        String email = ((ActivityAccountBindEmailBinding) binding).emailInput.getText();
        handler.bindEmail(isBindMode, email);
    }
}
