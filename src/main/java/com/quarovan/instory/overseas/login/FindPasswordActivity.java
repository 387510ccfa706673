/*
 * Screen for recovering a password by email or phone. The mode panel swaps which input is visible
 * and clears both, and each input's text watcher enables the action button from a LoginHelper form
 * check. The button then re-checks that the visible input is not blank. The starting mode and any
 * prefilled text come from LoginHelper role checks.
 */
package com.quarovan.instory.overseas.login;

import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityOverseasFindPasswordBinding;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class FindPasswordActivity extends BaseActivity<ActivityOverseasFindPasswordBinding> {


    @Override
    protected void onAfterCreate() {

        // Each mode switch clears both inputs, so text typed in one mode never carries into the
        // other.
        binding.loginModePanel.setEmailLoginModeListener(() -> {
            binding.mobileInput.clearText();
            binding.mobileInput.setVisibility(View.GONE);
            binding.emailInput.clearText();
            binding.emailInput.setVisibility(View.VISIBLE);
        });
        binding.loginModePanel.setPhoneLoginModeListener(() -> {
            binding.emailInput.clearText();
            binding.emailInput.setVisibility(View.GONE);
            binding.mobileInput.clearText();
            binding.mobileInput.setVisibility(View.VISIBLE);
        });
        binding.emailInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                // The button follows the result of LoginHelper.isPasswordFormValid on the email
                // input: true enables it, false disables it.
                boolean isEmailEmpty = LoginHelper.isPasswordFormValid( binding.emailInput,null);
                binding.actionBtn.setEnabled(isEmailEmpty);
            }
        });
        binding.mobileInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                boolean isMobileEmpty = LoginHelper.isPhoneFormValid( binding.mobileInput,null);
                binding.actionBtn.setEnabled(isMobileEmpty);
            }
        });
        // The listeners are set above, so setLoginMode(1) fires the phone listener and clears the
        // mobile input before the area code and number are filled in. Reversing the order would
        // wipe the prefill.
        if (LoginHelper.isSpecialRole()) {
            binding.loginModePanel.setLoginMode(1);
            binding.mobileInput.setAreaCode(LoginHelper.getAreaCodeAt(0));
            binding.mobileInput.setText(LoginHelper.getAreaCodeAt(1));
        } else {
            binding.loginModePanel.setLoginMode(0);
            if (LoginHelper.isAgentRole()) {
                binding.emailInput.setText( LoginHelper.getAccessToken());
            }
        }

        binding.actionBtn.setOnClickListener(view -> {
            // Mode 1 is phone and anything else is email, matching LoginModePanel.setModePanel.
            if (binding.loginModePanel.getLoginMode() == 1) {
                if (!LoginHelper.hasTextValue(binding.mobileInput.getText())) {
                    ToastHelper.showError(R.string.tip_login_guide_text5);
                    return;
                }
            } else {
                if (!LoginHelper.hasText(binding.emailInput.getText())) {
                    ToastHelper.showError(R.string.tip_login_guide_text6);
                    return;
                }
            }
        });
    }
}
