/*
 * Second step of phone password recovery: it checks the SMS code and, on success, opens the
 * reset-password screen with the reset token. The send token, area code and phone number arrive as
 * intent extras. A resend replaces the token, and verifyCode sends the latest token with the area
 * code, the phone number and the typed code.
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

public class FindPhoneCodeActivity extends VerificationCodeView {

    private String phone = null;
    private String areaCode = null;
    private String verifiedCode = null;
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
        // param1 is the token from the send that opened this screen, param2 is the area code and
        // param3 is the phone number.
        verifiedCode = getIntent().getStringExtra("param1");
        areaCode = getIntent().getStringExtra("param2");
        phone = getIntent().getStringExtra("param3");
    }

    @Override
    protected void loadData() {
        codeView.showAccountWithArea(areaCode, phone);
        // The resend countdown starts only when a token was passed in.
        if (!TextUtils.isEmpty(verifiedCode)) {
            codeView.startCountDown();
        }
    }

    @Override
    public void sendCode() {
        codeViewModel.sendSmsVerifyCode(areaCode, phone).observeUnique(this, "smsVerifyCode", new ResultObserver<String>() {
            @Override
            public void onSuccess(String token, String message) {
                codeView.startCountDown();
                // Keeping the newest token means verifyCode checks against the latest SMS.
                verifiedCode = token;
            }
        });
    }

    @Override
    public void verifyCode(String otpCode) {
        LoadingDialog.showLoading(getActivityContext());
        passwordViewModel.verifyResetPasswdInLoginByMobile(verifiedCode, areaCode, phone, otpCode).observeUnique(this, "findPhonePassword", new ResultObserver<LoginModel>() {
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
