/*
 * Presents a bind-account form with an email field and a phone field, only one of them visible at
 * a time, switched by the login mode panel. Each field's text watcher enables the action button
 * only while that field passes its LoginHelper check. LoginHelper's role checks choose the
 * starting mode and prefill the fields. The back key is swallowed, so this screen cannot be left
 * that way.
 */
package com.quarovan.instory.overseas.login;

import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityOverseasBindAccountBinding;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class BindAccountActivity extends BaseActivity<ActivityOverseasBindAccountBinding> {

    @Override
    protected void onAfterCreate() {
        // Switching modes clears both fields, so text typed into the hidden field never carries
        // over.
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
            public void onTextChanged(String text) {
                boolean isValid = LoginHelper.isPasswordFormValid(binding.emailInput, null);
                binding.actionBtn.setEnabled(isValid);
            }
        });

        binding.mobileInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String text) {
                boolean isValid = LoginHelper.isPhoneFormValid(binding.mobileInput, null);
                binding.actionBtn.setEnabled(isValid);
            }
        });

        // login mode 1: phone, 0: email
        if (LoginHelper.isSpecialRole()) {
            // Phone mode takes the area code and the field text from entries 0 and 1 of
            // LoginHelper.getAreaCodeAt.
            binding.loginModePanel.setLoginMode(1);
            binding.mobileInput.setAreaCode(LoginHelper.getAreaCodeAt(0));
            binding.mobileInput.setText(LoginHelper.getAreaCodeAt(1));
        } else {
            binding.loginModePanel.setLoginMode(0);
            // In email mode, only the agent role prefills the field.
            if (LoginHelper.isAgentRole()) {
                binding.emailInput.setText(LoginHelper.getAccessToken());
            }
        }
        // Checks that the field for the current mode has text, and shows that mode's error toast
        // if it does not.
        binding.actionBtn.setOnClickListener(v -> {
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

    /**
     * Because super is not called, pressing back has no effect.
     */
    @Override
    public void onBackPressed() {
        //禁止退出
    }
}
