/*
 * Code-entry screen for a phone password reset. It reads three strings from the intent, shows
 * telCode and areaCode through showAccountWithArea, and starts the countdown when mobile is
 * non-empty. A resend overwrites mobile with the response, and verification sends mobile, telCode,
 * areaCode and the typed code; success opens the reset-password screen with the returned reset
 * token and finishes this screen.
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

public class ResetPhonePasswordCodeActivity extends VerificationCodeView {
    private String areaCode = null;
    private String telCode = null;
    private String mobile = null;
    private AccountRepository accountViewModel = null;
    /**
     * Interface reference to this screen, used for display and countdown calls.
     */
    private VerificationView codeView = this;

    @Override
    protected final void onInitCompleted() {
        accountViewModel = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Extras param1 to param3 fill mobile, telCode and areaCode in that order; a missing extra
        // leaves the field null.
        this.mobile = getIntent().getStringExtra("param1");
        this.telCode = getIntent().getStringExtra("param2");
        this.areaCode = getIntent().getStringExtra("param3");
    }

    @Override
    protected void loadData() {
        this.codeView.showAccountWithArea(telCode, areaCode);
        // An empty mobile means no code response was received yet, so the countdown waits.
        if (!TextUtils.isEmpty(mobile)) {
            this.codeView.startCountDown();
        }
    }

    @Override
    public void sendCode() {
        accountViewModel.sendMobileCode().observeUnique(this, "smsVerifyCode", new ResultObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ResetPhonePasswordCodeActivity.this.codeView.startCountDown();
                // The resend response replaces mobile, so the next verify sends the latest value.
                ResetPhonePasswordCodeActivity.this.mobile = data;
            }
        });
    }

    @Override
    public void verifyCode(String code) {
        LoadingDialog.showLoading(getActivityContext());
        // The observe key lets only one observer exist for this request even if verify is tapped
        // repeatedly.
        accountViewModel.verifyResetPasswdByMobile(mobile, telCode, areaCode, code).observeUnique(this, "resetPhonePassword", new ResultObserver<LoginModel>() {
            @Override
            public void onEmpty() {
                // On an empty result the loading dialog is dismissed so another attempt can be
                // made.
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
