/*
 * Verification-code screen for binding or changing an email address. It reads the mode flag, a
 * token and the email from the launching intent. It can resend a code through RegisterViewModel,
 * and it submits the typed code with the current token to AccountRepository.bindEmail. On success
 * it updates the cached AccountModel, posts a DataResult with code 4 on EventBus and closes
 * itself. Two warning codes instead post code 8. BindAccountEmailDelegate finishes the email entry
 * screen on either code.
 */
package com.quarovan.instory.mine.account.bindemail;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.login.VerificationCodeView;
import com.quarovan.instory.login.VerificationView;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class BindAccountEmailCodeActivity extends VerificationCodeView {

    private String email = null;
    /**
     * Token from a send-code response. It comes from the intent first and is replaced on each
     * successful resend, so verifyCode always submits the latest one.
     */
    private String verifyToken = null;

    private RegisterViewModel loginService = null;
    private AccountRepository accountService = null;

    private VerificationView codeView = this;

    /**
     * Read from the extra param1; it is used only to pick the toast text after a successful bind.
     */
    private boolean isRebind = false;

    @Override
    protected final void onInitCompleted() {
        loginService = obtainViewModel(this, RegisterViewModel.class);
        accountService = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // param1 holds the mode, param2 the token and param3 the email.
        isRebind = getIntent().getBooleanExtra("param1", false);
        verifyToken = getIntent().getStringExtra("param2");
        email = getIntent().getStringExtra("param3");
    }

    @Override
    protected void loadData() {
        codeView.showAccount(email);
        // A non-empty token from the intent starts the countdown at once. With a null or empty
        // token, no countdown runs until sendCode succeeds.
        if (!TextUtils.isEmpty(verifyToken)) {
            codeView.startCountDown();
        }
    }

    @Override
    public void sendCode() {
        loginService.sendEmailVerifyCode(email).observeUnique(this, "emailVerifyCode",
                new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String token, String nickName) {
                        // On success the countdown restarts and the new token overwrites the old
                        // one, so later verifyCode calls use it.
                        codeView.startCountDown();
                        verifyToken = token;
                    }
                });
    }

    @Override
    public void verifyCode(String code) {
        clearInputFocus();
        LoadingDialog.showLoading(this);
        // Submits the stored token, the email and the typed code. The loading dialog shown above
        // is dismissed in onEmpty.
        accountService.bindEmail(verifyToken, email, code).observeUnique(this,
                "emailCodeBindAccount", new ResultObserver<String>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onWarningNotice(String code, String msg) {
                        // The two listed warning codes show a success toast and post a DataResult
                        // with code 8, which finishes the email entry screen. This method does not
                        // finish this activity. Any other code goes to the default handling.
                        switch (code) {
                            case "P00131":
                            case "P00132":
                                ToastHelper.showSuccess(R.string.app_change_info_text14);
                                EventBus.getDefault().post(new DataResult<>(8));
                                break;
                            default:
                                super.onWarningNotice(code, msg);
                                break;
                        }
                    }

                    @Override
                    public void onSuccess(String token, String nickName) {
                        AccountModel accountModel = AudioDetailStore.getAccount();
                        if (accountModel == null) {
                            accountModel = new AccountModel();
                        }
                        accountModel.setEmail(TextUtils.isEmpty(token) ? email : token);
                        AudioDetailStore.saveAccount(accountModel);

                        // Code 4 reaches BindAccountEmailDelegate.onReceiveEvent, which finishes
                        // the entry screen; this activity then finishes itself below.
                        EventBus.getDefault().post(new DataResult<>(4));

                        ToastHelper.showError(isRebind ? R.string.app_account_text23 : R.string.app_account_text18);
                        clearInputFocus();
                        ActivityNavigator.finishActivity(BindAccountEmailCodeActivity.this);
                    }
                });
    }


}
