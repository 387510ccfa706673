/*
 * Email password-reset screen that fills the email input from the stored account and forwards
 * button clicks to the action methods inherited from its delegate. If the stored account has no
 * email, it shows an error and disables the action button, so no code can be requested.
 */
package com.quarovan.instory.mine.account.verification;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.databinding.ActivityAccountResetEmailPasswordBinding;

public class ResetEmailPasswordActivity extends ResetEmailPasswordDelegate<ActivityAccountResetEmailPasswordBinding> {
    /**
     * Routes clicks through the interface so the delegate's implementations handle them.
     */
    private EmailPasswordActions actions=this;

    @Override
    protected void onAfterCreate() {
        AccountModel accountModel= AudioDetailStore.getAccount();
        // A null account and an empty email are treated alike: both show the error toast and
        // disable the button.
        if (null!=accountModel && !TextUtils.isEmpty(accountModel.getEmail())) {
            binding.emailInput.setText(accountModel.getEmail());
        }else {
            ToastHelper.showError(R.string.tip_state_exception);
            binding.actionBtn.setEnabled(false);
        }
    }

    /**
     * Switches to the phone reset screen; switchToPhoneReset also closes this one.
     */
    @OnClick(R.id.resetPhonePassword)
    public void onViewClicked(View view) {
        actions.switchToPhoneReset();
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        // Hides the keyboard before the code request begins.
        FormHelper.hideKeyboard(getActivity());
        final String email=binding.emailInput.getText();
        actions.resetPassword(email);
    }

    @Override
    public void updateVisibility(boolean flag) {
        // INVISIBLE keeps the switch's layout space, so the rest of the screen does not move when
        // it is hidden.
        binding.resetPhonePassword.setVisibility(flag?View.VISIBLE:View.INVISIBLE);
    }
}
