/*
 * Verification-code screen for binding or changing a phone number. It reads the mode flag, a
 * token, the area code and the number from the launching intent. It can resend an SMS code through
 * RegisterViewModel, and it submits the typed code with the current token to
 * AccountRepository.bindMobile. On success it stores the number and normalized area code in the
 * cached AccountModel, posts a DataResult with code 3 and closes itself. Two warning codes instead
 * post code 7. BindAccountPhoneDelegate finishes the phone entry screen on either code.
 */
package com.quarovan.instory.mine.account.bindphone;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.login.VerificationCodeView;
import com.quarovan.instory.login.VerificationView;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class BindAccountPhoneCodeActivity extends VerificationCodeView {

    private String mobile = null;
    private String areaCode = null;
    /**
     * Token from a send-code response. It comes from the intent first and is replaced on each
     * successful resend, so bindMobile always gets the latest one.
     */
    private String verifyToken = null;

    private RegisterViewModel loginService = null;
    private AccountRepository accountService = null;

    private VerificationView codeView = this;

    private boolean isRebind = false;

    @Override
    protected final void onInitCompleted() {
        loginService = obtainViewModel(this, RegisterViewModel.class);
        accountService = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();

        // param1 holds the mode, param2 the token, param3 the area code and param4 the number.
        isRebind = getIntent().getBooleanExtra("param1", false);
        verifyToken = getIntent().getStringExtra("param2");
        areaCode = getIntent().getStringExtra("param3");
        mobile = getIntent().getStringExtra("param4");
    }

    @Override
    protected void loadData() {
        // The number is shown together with its area code. A non-empty token from the intent
        // starts the countdown immediately; otherwise none runs until sendCode succeeds.
        codeView.showAccountWithArea(areaCode, mobile);
        if (!TextUtils.isEmpty(verifyToken)) {
            codeView.startCountDown();
        }
    }

    @Override
    public void sendCode() {
        // Resending uses the same area code and number. The returned token replaces the stored one
        // for the next verifyCode.
        loginService.sendSmsVerifyCode(areaCode, mobile).observeUnique(this, "smsVerifyCode",
                new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String token, String nickName) {
                        codeView.startCountDown();
                        verifyToken = token;
                    }
                });
    }

    @Override
    public void verifyCode(String code) {
        clearInputFocus();
        LoadingDialog.showLoading(this);
        // Submits the token, area code, number and typed code. The loading dialog shown above is
        // dismissed in onEmpty.
        accountService.bindMobile(verifyToken, areaCode, mobile, code).observeUnique(this,
                "smsCodeBindAccount", new ResultObserver<String>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onWarningNotice(String code, String msg) {
                        // The two listed warning codes show a success toast and post a DataResult
                        // with code 7, which finishes the phone entry screen. This method does not
                        // finish this activity. Other codes go to the default handling.
                        switch (code) {
                            case "P00135":
                            case "P00136":
                                ToastHelper.showSuccess(R.string.app_change_info_text14);
                                EventBus.getDefault().post(new DataResult<>(7));
                                break;
                            default:
                                super.onWarningNotice(code, msg);
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(String token, String nickName) {
                        // A missing cached account is created first. The mobile field gets the
                        // returned value, or the typed number when the response is null or empty.
                        // The area code is stored after FormHelper.normalizeAreaCode.
                        AccountModel accountModel = AudioDetailStore.getAccount();
                        if (accountModel == null) {
                            accountModel = new AccountModel();
                        }
                        accountModel.setMobile(TextUtils.isEmpty(token) ? mobile : token);
                        accountModel.setTelCode(FormHelper.normalizeAreaCode(areaCode));
                        AudioDetailStore.saveAccount(accountModel);

                        // Code 3 makes BindAccountPhoneDelegate finish the entry screen; this
                        // activity finishes itself right after.
                        EventBus.getDefault().post(new DataResult<>(3));

                        ToastHelper.showError(isRebind ? R.string.app_account_text23 : R.string.app_account_text18);
                        clearInputFocus();
                        ActivityNavigator.finishActivity(BindAccountPhoneCodeActivity.this);
                    }
                });
    }

}
