/*
 * Drives the password login form. The mode panel switches between email and mobile inputs and
 * clears the password on each switch. Fields are prefilled from LoginHelper state. The action
 * button passes the phone or email with the password to the LoginActions methods implemented by
 * PasswordLoginDelegate. Separate buttons open code login and password recovery. The background
 * video starts on resume and pauses on pause. The action and WeChat buttons require the
 * user-agreement box to be checked.
 */
package com.quarovan.instory.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityLoginPasswordBinding;
import com.quarovan.instory.overseas.login.LoginActions;
import com.quarovan.instory.overseas.login.PasswordLoginDelegate;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class PasswordLoginActivity extends PasswordLoginDelegate<ActivityLoginPasswordBinding> {
    /**
     * presenter is this activity seen through LoginActions, so calls on it run the delegate's
     * implementations.
     */
    private LoginActions presenter = this;

    // the watchers only query the input's visibility
    private TextWatcher emailWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            binding.emailInput.getVisibility();
        }
    };

    private TextWatcher mobileWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            binding.mobileInput.getVisibility();
        }
    };

    @Override
    protected void initData() {
        super.initData();
        super.setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
        // A mode switch clears both account inputs and the password and drops password focus, so
        // no credentials from the other mode remain.
        binding.loginModePanel.setEmailLoginModeListener(() -> {
            binding.mobileInput.clearText();
            binding.mobileInput.setVisibility(View.GONE);
            binding.emailInput.clearText();
            binding.emailInput.setVisibility(View.VISIBLE);
            binding.passwordField.clearText();
            binding.passwordField.clearFocus();

        });
        binding.loginModePanel.setPhoneLoginModeListener(() -> {
            binding.emailInput.clearText();
            binding.emailInput.setVisibility(View.GONE);
            binding.mobileInput.clearText();
            binding.mobileInput.setVisibility(View.VISIBLE);
            binding.passwordField.clearText();
            binding.passwordField.clearFocus();
        });
        // The area code picked in region selection comes back through onActivityResult with
        // request code 17.
        binding.mobileInput.setOnViewClickListener(v -> ActivityNavigator
                .startSelectRegion(this));
        // Each watcher is attached both to its own account input and to the password field, so
        // password edits also trigger both.
        binding.emailInput.addTextWatcher(emailWatcher);
        binding.mobileInput.addTextWatcher(mobileWatcher);
        binding.passwordField.addTextWatcher(emailWatcher);
        binding.passwordField.addTextWatcher(mobileWatcher);

        // onViewClicked submits the mobile input in mode 1 and the email input in any other mode,
        // so each prefill goes to the field that will be used.
        if (LoginHelper.isAgentRole()) {
            binding.loginModePanel.setLoginMode(0);
            binding.emailInput.setText(LoginHelper.getAccessToken());
        } else {
            binding.loginModePanel.setLoginMode(1);
            if (LoginHelper.isSpecialRole()) {
                binding.mobileInput.setAreaCode(LoginHelper.getAreaCodeAt(0));
                binding.mobileInput.setText(LoginHelper.getAreaCodeAt(1));
            }
        }
        // When isFeatureOff returns true, the agreement starts checked and login proceeds without
        // the user ticking it.
        if (LoginHelper.isFeatureOff()){
            binding.userAgreement.setChecked(true);
        }
        if (LoginHelper.hasRole(5)) {
            binding.footer.loginWechat.setShowTip(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 17 updates the area code. A bundle without "areaCode"
        // passes null to setAreaCode.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String areaCode = bundle.getString("areaCode");
                binding.mobileInput.setAreaCode(areaCode);
            }
        }
    }

    @OnClick(R.id.loginCode)
    public void onCodeLoginClicked(View v) {
        presenter.openCodeLogin();
    }

    @OnClick(R.id.forgetPassword)
    public void onForgetPasswordClicked(View v) {
        presenter.openFindPassword();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is done on the view itself, while onResume restarts playback through
        // VideoPlayerUtils.playLoopVideo.
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        clearInputFocus();
        VideoPlayerUtils.playLoopVideo(this, binding.videoView);
    }

    @OnClick({R.id.actionBtn, R.id.loginWechat})
    public void onViewClicked(View v) {
        // Focus and keyboard are dismissed before the agreement check, so they go away even when
        // the click is rejected.
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        boolean isChecked = binding.userAgreement.isChecked();
        if (!isChecked) {
            ToastHelper.showError(R.string.tip_login_guide_text1);
            return;
        }
        switch (v.getId()) {
            case R.id.actionBtn:
                // The password is read once for both modes. Mode 1 pairs it with the mobile number
                // and area code in loginWithPhone. Any other mode pairs it with the email text in
                // loginWithEmail.
                String password = binding.passwordField.getText();
                if (binding.loginModePanel.getLoginMode() == 1) {
                    String phone = binding.mobileInput.getText();
                    String areaCode = binding.mobileInput.getAreaCode();
                    presenter.loginWithPhone(areaCode, phone, password);
                } else {
                    String email = binding.emailInput.getText();
                    presenter.loginWithEmail(email, password);
                }
                break;
            case R.id.loginWechat:
                presenter.loginWithWechat();
                break;
        }
    }
}
