/*
 * Runs the SMS verification-code step. The intent supplies a verify token, a phone number and an
 * area code. loadData shows the number with its area code and starts the countdown when a token
 * arrived. sendCode requests a new SMS code and replaces the token. verifyCode logs in with the
 * token, number, area code and typed code, then finishes the screen on success. The
 * RegisterViewModel is obtained in onInitCompleted and must be set before sendCode or verifyCode
 * run.
 */
package com.quarovan.instory.login;

import android.text.TextUtils;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

public class PhoneCodeLoginActivity extends VerificationCodeView {
    /**
     * Holds the token from the latest SMS request. smsCodeLogin sends it with the code, so a
     * resend replaces it.
     */
    private String verifyToken = null;
    private String areaCode = null;
    private String phoneNumber = null;
    private RegisterViewModel viewModel = null;
    private VerificationView verificationView = this;

    @Override
    public void sendCode() {
        viewModel.sendSmsVerifyCode(phoneNumber, areaCode)
                .observeUnique(this, "smsVerifyCode", new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String token, String message) {
                        verificationView.startCountDown();
                        verifyToken = token;
                    }
                });
    }

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // "param1" carries the token, "param2" the phone number and "param3" the area code. A
        // missing extra leaves its field null.
        verifyToken = getIntent().getStringExtra("param1");
        phoneNumber = getIntent().getStringExtra("param2");
        areaCode = getIntent().getStringExtra("param3");

    }

    @Override
    public void verifyCode(String code) {
        // This observer dismisses the loading dialog in onEmpty; onSuccess finishes the activity
        // instead.
        LoadingDialog.showLoading(this);
        viewModel.smsCodeLogin(verifyToken, phoneNumber, areaCode, code).observeUnique(this, "smsCodeLogin",
                new ResultObserver<LoginModel>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LoginModel model, String message) {
                        // The number and area code are passed to LoginHelper.checkStoredPair and
                        // the model to handleLoginSuccess before focus is cleared and the screen
                        // is finished.
                        LoginHelper.checkStoredPair(phoneNumber, areaCode);
                        LoginHelper.handleLoginSuccess(model, 1);
                        BaseActivity activity = PhoneCodeLoginActivity.this;
                        activity.clearInputFocus();
                        ActivityNavigator.finishActivity(activity);
                    }
                });
    }

    @Override
    protected void loadData() {
        verificationView.showAccountWithArea(phoneNumber, areaCode);
        // A null or empty token means no code has been sent yet, so the countdown waits for
        // sendCode's success callback.
        if (!TextUtils.isEmpty(verifyToken)) {
            verificationView.startCountDown();
        }
    }
}
