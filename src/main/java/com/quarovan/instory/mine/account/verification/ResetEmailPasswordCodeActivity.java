/*
 * Code-entry screen for an email password reset. It reads a token and the account from intent
 * extras, shows the account, and starts the countdown only when a token came in. Each resend
 * replaces the token, and verification sends the token, account and typed code; a successful
 * result opens the reset-password screen with the returned reset token and closes this one.
 */
package com.quarovan.instory.mine.account.verification;

import android.text.TextUtils;

import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.login.VerificationCodeView;
import com.quarovan.instory.login.VerificationView;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.library.imui.dialog.LoadingDialog;

public class ResetEmailPasswordCodeActivity extends VerificationCodeView {
    private String account = null;
    private String token = null;
    private AccountRepository accountViewModel = null;
    /**
     * Interface reference to this screen, used for display calls such as showAccount and
     * startCountDown.
     */
    private VerificationView codeView = this;

    @Override
    protected final void onInitCompleted() {
        accountViewModel = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // The delegate opens this screen with the sent-code response first and the email second.
        this.token = getIntent().getStringExtra("param1");
        this.account = getIntent().getStringExtra("param2");
    }

    @Override
    protected void loadData() {
        this.codeView.showAccount(account);
        // An empty token means no code was sent yet, so the countdown is not started.
        if (!TextUtils.isEmpty(token)) {
            this.codeView.startCountDown();
        }

    }

    @Override
    public void sendCode() {
        accountViewModel.sendEmailCode().observeUnique(this, "emailVerifyCode", new ResultObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ResetEmailPasswordCodeActivity.this.codeView.startCountDown();
                // The newest token overwrites the old one, so verifyCode always sends the latest
                // response.
                ResetEmailPasswordCodeActivity.this.token = data;
            }
        });
    }

    @Override
    public void verifyCode(String code) {
        LoadingDialog.showLoading(getActivityContext());
        // The observe key keeps a single observer for this request even if verify is tapped again.
        accountViewModel.verifyResetPasswdByEmail(token, account, code).observeUnique(this, "resetEmailPassword", new ResultObserver<LoginModel>() {
            @Override
            public void onEmpty() {
                // An empty result dismisses the loading dialog so the user can try again.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(LoginModel data, String msg) {
                ActivityNavigator.openResetPasswordInLogin(data.getResetPasswdToken());
                ActivityNavigator.finishActivity(getActivity());
            }
        });
    }
}
