/*
 * Runs the email verification-code step. The intent supplies a verify token and an email address.
 * loadData shows the address and starts the countdown when a token arrived. sendCode requests a
 * new code and replaces the token. verifyCode logs in with the token, email and typed code, then
 * finishes the screen on success. The RegisterViewModel is obtained in onInitCompleted and must be
 * set before sendCode or verifyCode run.
 */
package com.quarovan.instory.login;

import android.text.TextUtils;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

public class EmailCodeLoginActivity extends VerificationCodeView {
    /**
     * Holds the token from the latest code request. emailCodeLogin sends it with the code, so a
     * resend replaces it.
     */
    private String verifyToken = null;
    private String email = null;
    private RegisterViewModel viewModel = null;
    private VerificationView verificationView = this;

    @Override
    public void sendCode() {
        viewModel.sendEmailVerifyCode(email).observeUnique(this, "emailVerifyCode",
                new ResultObserver<String>() {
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
        // "param1" carries the token and "param2" the email. A missing extra leaves the field
        // null.
        verifyToken = getIntent().getStringExtra("param1");
        email = getIntent().getStringExtra("param2");
    }

    @Override
    public void verifyCode(String code) {
        // This observer dismisses the loading dialog in onEmpty; onSuccess finishes the activity
        // instead.
        LoadingDialog.showLoading(this);
        viewModel.emailCodeLogin(verifyToken, email, code).observeUnique(this, "emailCodeLogin",
                new ResultObserver<LoginModel>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LoginModel model, String message) {
                        // The email is passed to LoginHelper.isStoredFlag and the model to
                        // handleLoginSuccess before focus is cleared and the screen is finished.
                        LoginHelper.isStoredFlag(email);
                        LoginHelper.handleLoginSuccess(model, 3);
                        BaseActivity activity = EmailCodeLoginActivity.this;
                        activity.clearInputFocus();
                        ActivityNavigator.finishActivity(activity);
                    }
                });
    }

    @Override
    protected void loadData() {
        verificationView.showAccount(email);
        // A null or empty token means no code has been sent yet, so the countdown waits for
        // sendCode's success callback.
        if (!TextUtils.isEmpty(verifyToken)) {
            verificationView.startCountDown();
        }
    }
}
