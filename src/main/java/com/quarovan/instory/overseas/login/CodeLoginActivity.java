/*
 * Runs code login by email or phone, with a password-login link and three social sign-in buttons,
 * over a looping background video. Butterknife's generated binding routes clicks to onViewClicked
 * and onPasswordLoginClicked, which call LoginView methods on presenter, the activity itself. The
 * area code comes back from the region picker through onActivityResult with request code 17. Each
 * button routed to onViewClicked works only while the user agreement box is checked.
 */
package com.quarovan.instory.overseas.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityOverseasLoginCodeBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.login.VideoPlayerUtils;

public class CodeLoginActivity extends CodeLoginDelegate<ActivityOverseasLoginCodeBinding> {

    /**
     * Assigned in the constructor, so every action call goes through the LoginView interface that
     * this activity implements.
     */
    private LoginView presenter;

    public CodeLoginActivity() {
        presenter = this;
    }

    @Override
    protected void setupWindow() {
        // Applies the base window setup first, then switches to a full-screen layout.
        super.setupWindow();
        super.setFullScreenLayout();
    }

    @Override
    protected void onAfterCreate() {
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

        // Tapping the phone field opens the region picker; the chosen code comes back in
        // onActivityResult under request code 17.
        binding.mobileInput.setOnViewClickListener(v -> {
            ActivityNavigator.startSelectRegion(this);
        });
        // login mode 1: phone, 0: email
        if (LoginHelper.isSpecialRole()) {
            binding.loginModePanel.setLoginMode(1);
            binding.mobileInput.setAreaCode(LoginHelper.getAreaCodeAt(0));
            binding.mobileInput.setText(LoginHelper.getAreaCodeAt(1));

        } else {
            binding.loginModePanel.setLoginMode(0);

            if (LoginHelper.isAgentRole()) {
                binding.emailInput.setText(LoginHelper.getAccessToken());
            }

        }
        // When the feature is off, the agreement box starts checked, so onViewClicked's agreement
        // check passes without a tap.
        if (LoginHelper.isFeatureOff()) {
            binding.userAgreement.setChecked(true);
        }

        // Roles are checked in the order 7, 5, 8, and only the first match gets a tip; for
        // example, a user with roles 5 and 8 sees the tip only on the button checked for role 5.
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
        // Only successful results with request code 17 are handled; a missing extras bundle leaves
        // the current area code in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String areaCode = bundle.getString("areaCode");
                        binding.mobileInput.setAreaCode(areaCode);
                    }
                    break;

            }
        }

    }

    @OnClick(R.id.loginPassword)
    public void onPasswordLoginClicked(View view) {
        presenter.openPasswordLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video is paused here and restarted as a loop in onResume.
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Input focus is cleared on each return to the screen.
        clearInputFocus();
        VideoPlayerUtils.playLoopVideo(this, binding.videoView);
    }

    @OnClick({R.id.actionBtn, R.id.loginFacebook, R.id.loginLine, R.id.loginWechat})
    public void onViewClicked(View view) {
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        // This check runs after focus is cleared and the keyboard hidden, and it stops every
        // button routed here, including the social ones.
        if (!binding.userAgreement.isChecked()) {
            ToastHelper.showError(R.string.tip_login_guide_text1);
            return;
        }
        switch (view.getId()) {
            case R.id.actionBtn:
                // Phone mode sends the area code and the phone text to loginWithEmail; email mode
                // sends the email text to sendVerificationCode.
                if (binding.loginModePanel.getLoginMode() == 1) {
                    String phone = binding.mobileInput.getText();
                    String areaCode = binding.mobileInput.getAreaCode();
                    presenter.loginWithEmail(areaCode, phone);

                } else {
                    String email = binding.emailInput.getText();
                    presenter.sendVerificationCode(email);
                }

                break;
            case R.id.loginFacebook:
                presenter.loginWithFacebook();

                break;
            case R.id.loginLine:
                presenter.loginWithLine();
                break;
            case R.id.loginWechat:
                presenter.loginWithWechat();
                break;
        }
    }
}
