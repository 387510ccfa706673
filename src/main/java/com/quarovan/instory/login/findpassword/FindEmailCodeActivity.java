/*
 * Second step of email password recovery: it checks the emailed code and, on success, opens the
 * reset-password screen with the reset token. The token and the email arrive as intent extras. A
 * resend replaces the token, and verifyCode sends the latest token together with the typed code.
 */
package com.quarovan.instory.login.findpassword;

import android.text.TextUtils;

import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.login.LoginViewModel;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.login.VerificationCodeView;
import com.quarovan.instory.login.VerificationView;
import com.quarovan.library.imui.dialog.LoadingDialog;

public class FindEmailCodeActivity extends VerificationCodeView {

    private String email = null;
    private String codeToken = null;
    private RegisterViewModel codeViewModel = null;
    private LoginViewModel passwordViewModel = null;
    /**
     * The same activity, seen through VerificationView, drives the countdown and the account
     * display.
     */
    private VerificationView codeView = this;

    @Override
    protected final void onInitCompleted() {
        codeViewModel = obtainViewModel(this, RegisterViewModel.class);
        passwordViewModel = obtainViewModel(this, LoginViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // param1 holds the token from the send that opened this screen, and param2 holds the
        // email. Both are read here, before loadData uses them.
        codeToken = getIntent().getStringExtra("param1");
        email = getIntent().getStringExtra("param2");
    }

    @Override
    protected void loadData() {
        codeView.showAccount(email);
        // The resend countdown starts only when a token was passed in.
        if (!TextUtils.isEmpty(codeToken)) {
            codeView.startCountDown();
        }
    }

    @Override
    public void sendCode() {
        codeViewModel.sendEmailVerifyCode(email).observeUnique(this, "emailVerifyCode", new ResultObserver<String>() {
            @Override
            public void onSuccess(String token, String message) {
                codeView.startCountDown();
                // The new token replaces the old one, so verifyCode checks the code against the
                // latest send.
                codeToken = token;
            }
        });
    }

    @Override
    public void verifyCode(String code) {
        LoadingDialog.showLoading(getActivityContext());
        passwordViewModel.verifyResetPasswdInLoginByEmail(codeToken, email, code).observeUnique(this, "findEmailPassword", new ResultObserver<LoginModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(LoginModel model, String message) {
                String resetToken = model.getResetPasswdToken();
                ActivityNavigator.openResetPassword(resetToken);
                ActivityNavigator.finishActivity(getActivity());
            }
        });
    }
}
