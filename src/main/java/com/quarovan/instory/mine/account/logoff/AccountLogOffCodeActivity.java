/*
 * Last step of the log-off flow: the user enters a verification code and the account is deleted.
 * setupWindow reads the account name, country code and token from intent extras param1 to param3.
 * loadData shows the name and starts the countdown only if a token arrived. sendCode asks for a
 * new code and replaces the token with the returned uuid. verifyCode submits the code with that
 * token. On success it logs out, opens the success screen, posts DataResult code 6 and closes
 * itself.
 */
package com.quarovan.instory.mine.account.logoff;

import android.text.TextUtils;

import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.DeleteModel;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.login.VerificationCodeView;
import com.quarovan.instory.login.VerificationView;
import com.quarovan.instory.mine.account.AccountRepository;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class AccountLogOffCodeActivity extends VerificationCodeView {
    private String accountName=null,countryCode=null,verificationToken=null;

    private AccountRepository accountViewModel=null;

    /**
     * Self-reference typed as VerificationView, so showAccount and startCountDown go through that
     * interface.
     */
    private VerificationView verificationPresenter=this;

    @Override
    protected final void onInitCompleted() {
        accountViewModel = obtainViewModel(this,AccountRepository.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        accountName = getIntent().getStringExtra("param1");
        countryCode = getIntent().getStringExtra("param2");
        verificationToken = getIntent().getStringExtra("param3");
    }

    @Override
    protected void loadData() {
        verificationPresenter.showAccount(accountName);
        if (!TextUtils.isEmpty(verificationToken)){
            verificationPresenter.startCountDown();
        }
    }

    @Override
    public void verifyCode(String verificationCode) {
        clearInputFocus();
        LoadingDialog.showLoading(this);
        // Integer.valueOf throws NumberFormatException on non-digit input or on a value above
        // 2147483647. The token is the one from the intent or from the latest sendCode.
        accountViewModel.deleteAccount(countryCode,verificationToken,Integer.valueOf(verificationCode)).observeUnique(this,"userLogOff",new ResultObserver<LoginModel>(){
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(LoginModel data, String msg) {
                LoginHelper.logout();
                ActivityNavigator.openAccountLogOffSuccess();
                // Posted after logout, so any AccountLogOffActivity or AuthenticationDelegate
                // screen still open receives code 6 and finishes.
                EventBus.getDefault().post(new DataResult<>(6));
                clearInputFocus();
                ActivityNavigator.finishActivity(AccountLogOffCodeActivity.this);
            }
        });
    }

    @Override
    public void sendCode() {
        accountViewModel.sendDeleteCode().observeUnique(this,"sendLogOffCode",new ResultObserver<DeleteModel>(){

            @Override
            public void onSuccess(DeleteModel data, String msg) {
                verificationPresenter.startCountDown();
                // Later verifyCode calls use this new uuid instead of the one from the intent.
                verificationToken=data.getUuid();
            }
        });
    }
}
