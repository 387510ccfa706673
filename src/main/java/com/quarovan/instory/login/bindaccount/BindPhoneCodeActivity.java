/*
 * Verification-code screen for binding a mobile number. It reads the user id, a verification
 * token, the number and its area code from intent extras, shows the number with its area, and asks
 * RegisterViewModel to bind them with the entered code. sendCode requests a fresh SMS code and
 * replaces the token that later verifyCode calls send. setupWindow and onInitCompleted must have
 * run before the other methods, or those see null fields.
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

public class BindPhoneCodeActivity extends VerificationCodeView {
    private String areaCode = null;
    private String mobile = null;
    private String userId = null;
    private String verifyToken = null;
    private RegisterViewModel accountRepository = null;

    private VerificationView verifyView = this;


    @Override
    protected void loadData() {
        verifyView.showAccountWithArea(mobile, areaCode);
        // The countdown starts here only when a token came with the intent; otherwise it waits for
        // a successful sendCode.
        if (!TextUtils.isEmpty(verifyToken)) {
            verifyView.startCountDown();
        }
    }


    @Override
    protected void setupWindow() {
        super.setupWindow();

        userId = getIntent().getStringExtra("param1");
        verifyToken = getIntent().getStringExtra("param2");
        mobile = getIntent().getStringExtra("param3");
        areaCode = getIntent().getStringExtra("param4");
    }

    @Override
    protected final void onInitCompleted() {
        accountRepository = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    public void verifyCode(String code) {
        clearInputFocus();
        LoadingDialog.showLoading(this);

        // Uses the current token, which a successful sendCode may already have replaced.
        accountRepository.bindOauthMobile(userId, verifyToken, mobile, areaCode, code)
                .observeUnique(this, "smsCodeLogin", new ResultObserver<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel result, String message) {
                        // The logged-in user id comes from UserDataStore rather than the userId
                        // extra.
                        LoginHelper.handleLoginSuccess(result, UserDataStore.getCurrentUserId());
                        clearInputFocus();
                        ActivityNavigator.finishActivity(BindPhoneCodeActivity.this);
                    }

                    @Override
                    public void onEmpty() {
                        // Only the empty case dismisses the loader; success finishes the screen
                        // instead.
                        LoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void sendCode() {
        accountRepository.sendSmsVerifyCode(mobile, areaCode)
                .observeUnique(this, "smsVerifyCode", new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        verifyView.startCountDown();
                        // Only this success path starts the countdown and swaps in the new token.
                        verifyToken = data;
                    }
                });
    }
}
