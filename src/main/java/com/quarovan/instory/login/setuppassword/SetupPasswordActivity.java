/*
 * Lets the user pick a password or skip that step. The toolbar's positive action calls skipSetup,
 * and the action button submits both fields through submitPassword; the delegate superclass
 * implements both.
 */
package com.quarovan.instory.login.setuppassword;

import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityLoginSetupPasswordBinding;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class SetupPasswordActivity extends SetupPasswordDelegate<ActivityLoginSetupPasswordBinding>
{
    private SetupPasswordContract contract = this;

    @Override
    protected void onAfterCreate()
    {
        // Skip is wired here, while the submit button is bound through the OnClick annotation.
        binding.toolBar.setPositiveOnClickListener(view -> contract.skipSetup());
        binding.passwordField.addTextWatcher(passwordWatcher);
        binding.passwordConfirm.addTextWatcher(passwordWatcher);
    }

    /**
     * Both fields share this watcher, and the button stays enabled only while LoginHelper accepts
     * the current pair.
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
        // Focus and keyboard are dropped before the text is read; the delegate still validates
        // both values again.
        clearInputFocus();
        FormHelper.hideKeyboard(this);

        String password = binding.passwordField.getText();
        String confirmPwd = binding.passwordConfirm.getText();
        contract.submitPassword(password, confirmPwd);
    }
}
