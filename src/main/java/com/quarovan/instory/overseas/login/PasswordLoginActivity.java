/*
 * Password sign-in screen with email and phone modes plus third-party entries, built on
 * PasswordLoginDelegate. onAfterCreate wires the mode panel and inputs, and prefills them from
 * LoginHelper role checks. The @OnClick methods route taps through presenter, which is this
 * activity itself. The region picker returns its area code through onActivityResult, and a looping
 * background video plays between onResume and onPause.
 */
package com.quarovan.instory.overseas.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityOverseasLoginPasswordBinding;
import com.quarovan.instory.login.VideoPlayerUtils;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class PasswordLoginActivity extends PasswordLoginDelegate<ActivityOverseasLoginPasswordBinding> {
    /**
     * Points at this activity, so every presenter call runs the LoginActions methods that this
     * class implements or inherits.
     */
    private LoginActions presenter = this;

    @Override
    protected void initData() {
        super.initData();
        super.setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
        // Every mode switch clears both identity inputs and the password and drops password focus,
        // so a password never carries over between modes.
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
        binding.mobileInput.setOnViewClickListener(v -> {
            //Pick area code.
            ActivityNavigator.startSelectRegion(PasswordLoginActivity.this);
        });
        binding.emailInput.addTextWatcher(emailWatcher);
        binding.mobileInput.addTextWatcher(phoneWatcher);
        binding.passwordField.addTextWatcher(emailWatcher);
        binding.passwordField.addTextWatcher(phoneWatcher);

        // The listeners must be set first: setLoginMode(1) fires the phone listener, which clears
        // the mobile input, and only then are the area code and number filled in.
        if (LoginHelper.isSpecialRole()) {
            binding.loginModePanel.setLoginMode(1);
            binding.mobileInput.setAreaCode(LoginHelper.getAreaCodeAt(0));
            binding.mobileInput.setText(LoginHelper.getAreaCodeAt(1));
        } else {
            // On a panel already in mode 0, this call changes nothing and fires no listener.
            binding.loginModePanel.setLoginMode(0);
            if (LoginHelper.isAgentRole()) {
                binding.emailInput.setText( LoginHelper.getAccessToken());
            }
        }
        if (LoginHelper.isFeatureOff()) {
            binding.userAgreement.setChecked(true);
        }
        // Only the first matching role gets a tip, checked in the order 7, 5, 8.
        if (LoginHelper.hasRole(7)) {
            binding.footer.loginFacebook.setShowTip(true);
        } else if (LoginHelper.hasRole(5)) {
            binding.footer.loginWechat.setShowTip(true);
        } else if (LoginHelper.hasRole(8)) {
            binding.footer.loginLine.setShowTip(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code answered here. A result without extras leaves the area code
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 17) {
            Bundle datas = data.getExtras();
            if (datas != null) {
                String areaCode = datas.getString("areaCode");
                binding.mobileInput.setAreaCode(areaCode);
            }
        }
    }

    private TextWatcher emailWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            binding.emailInput.getVisibility();
        }
    };

    private TextWatcher phoneWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String s) {
            binding.mobileInput.getVisibility();
        }
    };

    @OnClick(value = {R.id.loginFacebook, R.id.loginLine, R.id.loginWechat, R.id.actionBtn})
    public void onViewClicked(View view) {
        // Focus and the keyboard are dropped before the agreement check, so they go away even when
        // the tap is rejected.
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        // An unticked agreement blocks all four buttons routed here. The code-login and
        // forgot-password handlers below do not check it.
        if (!binding.userAgreement.isChecked()) {
            ToastHelper.showError(R.string.tip_login_guide_text1);
            return;
        }
        switch (view.getId()) {
            case R.id.loginWechat:
                presenter.loginWithWechat();
                break;
            case R.id.loginFacebook:
                presenter.loginWithFacebook();
                break;
            case R.id.loginLine:
                presenter.loginWithLine();
                break;
            case R.id.actionBtn:
                String password = binding.passwordField.getText();
                // Mode 1 sends the area code, phone and password; any other mode sends the email
                // and password. This method does no blank check.
                if (binding.loginModePanel.getLoginMode() == 1) {
                    String phone = binding.mobileInput.getText();
                    String areaCode = binding.mobileInput.getAreaCode();
                    presenter.loginWithPhone(areaCode, phone, password);
                } else {
                    String email = binding.emailInput.getText();
                    presenter.loginWithEmail(email, password);
                }
                break;
        }
    }



    @OnClick(R.id.loginCode)
    public void onCodeLoginClicked(View view) {
        presenter.openCodeLogin();
    }

    @OnClick(R.id.forgetPassword)
    public void onForgetPasswordClicked(View view) {
        presenter.openFindPassword();
    }


    @Override
    protected void onResume() {
        super.onResume();
        clearInputFocus();
        // Started on every resume and paused in onPause, so the video plays only while the
        // activity is resumed.
        VideoPlayerUtils.playLoopVideo(this, binding.videoView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }
}
