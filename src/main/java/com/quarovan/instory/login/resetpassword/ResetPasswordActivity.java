/*
 * Collects a new password and its confirmation for a reset. The action button is enabled only
 * while LoginHelper accepts the pair. Both strings then go to the inherited resetPassword through
 * the contract interface, and the delegate superclass supplies the token, view model and request
 * handling.
 */
package com.quarovan.instory.login.resetpassword;

import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityLoginResetPasswordBinding;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class ResetPasswordActivity extends ResetPasswordDelegate<ActivityLoginResetPasswordBinding>
{
    /**
     * Points at this activity, so the click handler reaches the delegate's resetPassword
     * implementation.
     */
    private ResetPasswordContract contract = this;

    @Override
    protected void onAfterCreate()
    {
        binding.passwordField.addTextWatcher(passwordWatcher);
        binding.passwordConfirm.addTextWatcher(passwordWatcher);
    }

    /**
     * Both fields share one watcher, so editing either one re-checks the whole pair.
     */
    private TextWatcher passwordWatcher = new TextChangeListener()
    {
        @Override
        public void onTextChanged(String value)
        {
            boolean isEnable = LoginHelper.isPasswordPairValid(binding.passwordField, binding.passwordConfirm);

            binding.actionBtn.setEnabled(isEnable);
        }
    };

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view)
    {
        clearInputFocus();
        FormHelper.hideKeyboard(this);

        String password = binding.passwordField.getText();
        String confirmPwd = binding.passwordConfirm.getText();
        contract.resetPassword(password, confirmPwd);
    }
}
