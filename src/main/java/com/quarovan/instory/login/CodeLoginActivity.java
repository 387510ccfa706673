/*
 * Drives the verification-code login form. The mode panel switches between an email input and a
 * mobile input with an area-code picker, and the fields are prefilled from LoginHelper state. The
 * action buttons hand the entered values to the LoginView methods implemented by
 * CodeLoginDelegate. A background video is played on resume, paused on pause and stopped on
 * destroy. The action and WeChat buttons do nothing until the user-agreement box is checked.
 */
package com.quarovan.instory.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityLoginCodeBinding;
import com.quarovan.instory.overseas.login.CodeLoginDelegate;
import com.quarovan.instory.overseas.login.LoginView;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;

public class CodeLoginActivity extends CodeLoginDelegate<ActivityLoginCodeBinding> {
    /**
     * presenter is this activity seen through the LoginView interface, so calls on it run the
     * delegate's implementations.
     */
    private LoginView presenter = this;

    @Override
    protected void initData() {
        super.initData();
        super.setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
        // Each mode switch clears both inputs before showing one, so text typed in the hidden
        // field never carries over to the other mode.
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
        // Tapping the mobile input opens region selection, and the chosen area code comes back
        // through onActivityResult.
        binding.mobileInput.setOnViewClickListener(v -> ActivityNavigator
                .startSelectRegion(this));
        // onViewClicked reads the mobile input in mode 1 and the email input in any other mode, so
        // each prefill goes to the field that will be submitted.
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
        // When isFeatureOff returns true, the agreement starts checked, so onViewClicked proceeds
        // without the user ticking it.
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
        // makes getString return null, and that null is passed to setAreaCode.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String areaCode = bundle.getString("areaCode");
                binding.mobileInput.setAreaCode(areaCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerUtils.stopVideo(binding.videoView);
    }

    @OnClick(R.id.loginPassword)
    public void onPasswordLoginClicked(View v) {
        presenter.openPasswordLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerUtils.pauseVideo(binding.videoView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is dropped on every return to the screen, and then the looping video is restarted.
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
                // Mode 1 passes the area code and mobile text to loginWithEmail. Any other mode
                // passes the email text to sendVerificationCode.
                if (binding.loginModePanel.getLoginMode() == 1) {
                    String text = binding.mobileInput.getText();
                    String areaCode = binding.mobileInput.getAreaCode();
                    presenter.loginWithEmail(areaCode, text);
                } else {
                    String text = binding.emailInput.getText();
                    presenter.sendVerificationCode(text);
                }
                break;
            case R.id.loginWechat:
                presenter.loginWithWechat();
                break;
        }
    }
}
