/*
 * Verification-code screen for binding an email. It reads the user id, a verification token and
 * the address from intent extras, asks RegisterViewModel to bind them with the entered code, and
 * finishes after handling the resulting login. sendCode requests a new code and swaps in the
 * returned token, which later verifyCode calls send. The fields set in setupWindow and the view
 * model from onInitCompleted must exist before loadData, verifyCode or sendCode run, or those see
 * null.
 */
package com.quarovan.instory.login.bindaccount;

import android.text.TextUtils;

import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.login.VerificationCodeView;
import com.quarovan.instory.login.VerificationView;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

public class BindEmailCodeActivity extends VerificationCodeView {
    private String email = null;
    private String userId = null;
    private String verifyToken = null;
    private RegisterViewModel accountRepository = null;

    private VerificationView verifyView = this;

    @Override
    protected void loadData() {
        verifyView.showAccount(email);
        // A null or empty token means no code is known to be pending, so the countdown waits for a
        // successful sendCode.
        if (!TextUtils.isEmpty(verifyToken)) {
            verifyView.startCountDown();
        }
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();

        userId = getIntent().getStringExtra("param1");
        verifyToken = getIntent().getStringExtra("param2");
        email = getIntent().getStringExtra("param3");
    }

    @Override
    protected final void onInitCompleted() {
        accountRepository = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    public void verifyCode(String code) {
        clearInputFocus();
        LoadingDialog.showLoading(this);

        // Sends the token held at call time, which a successful sendCode may already have
        // replaced.
        accountRepository.bindOauthEmail(userId, verifyToken, email, code)
                .observeUnique(this, "emailCodeLogin", new ResultObserver<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel result, String message) {
                        // Login is handled with the id from UserDataStore, not the userId extra.
                        LoginHelper.handleLoginSuccess(result, UserDataStore.getCurrentUserId());
                        clearInputFocus();
                        ActivityNavigator.finishActivity(BindEmailCodeActivity.this);
                    }

                    @Override
                    public void onEmpty() {
                        // Only the empty case dismisses the loader here; the success path finishes
                        // the screen instead.
                        LoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void sendCode() {
        accountRepository.sendEmailVerifyCode(email).observeUnique(
                this, "emailVerifyCode", new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        verifyView.startCountDown();
                        // Only this success path starts the countdown and replaces the token.
                        verifyToken = data;
                    }
                }
        );
    }
}
