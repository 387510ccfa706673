/*
 * Phone password-reset screen that fills the mobile number and area code from the stored account,
 * and forwards clicks to the action methods inherited from its delegate. Without a stored mobile
 * number it shows an error and disables the action button.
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
import com.quarovan.instory.databinding.ActivityAccountResetPhonePasswordBinding;

public class ResetPhonePasswordActivity extends ResetPhonePasswordDelegate<ActivityAccountResetPhonePasswordBinding> {
    /**
     * Clicks go through the interface to the delegate's implementations.
     */
    private PhonePasswordActions actions=this;

    @OnClick({R.id.resetEmailPassword})
    public void onViewClicked(View view) {
        this.actions.switchToEmailReset();
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        FormHelper.hideKeyboard(getActivity());
        // Both values are read from the input at click time, so any edits the user made are what
        // get sent.
        String phone = binding.mobileInput.getText();
        String area = binding.mobileInput.getAreaCode();
        this.actions.resetPassword(area, phone);
    }

    @Override
    public void updateVisibility(boolean visible) {
        // INVISIBLE hides the switch but keeps its space in the layout.
        this.binding.resetEmailPassword.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    protected void onAfterCreate() {
        AccountModel accountModel= AudioDetailStore.getAccount();
        // Only the mobile number is checked; the area code is filled whenever a mobile number is
        // present.
        if (null!=accountModel && !TextUtils.isEmpty(accountModel.getMobile())) {
            // The stored tel code gets a plus prefix, so a code of 44 is displayed as +44.
            binding.mobileInput.setAreaCode("+"+accountModel.getTelCode());
            binding.mobileInput.setText(accountModel.getMobile());
        }else {
            ToastHelper.showError(R.string.tip_state_exception);
            binding.actionBtn.setEnabled(false);
        }
    }
}
