/*
 * Drives sign-in with a one-time code, plus the third-party sign-in entries, for screens built on
 * this class. Each code request checks the input, stores it, shows a loading dialog and asks
 * RegisterViewModel for a code; on success it opens the email or phone code screen with that code.
 * onInitCompleted must run first, because it obtains the view model and subscribes to EventBus.
 * onDestroy unsubscribes, and a DataResult event with code 0 finishes the screen.
 */
package com.quarovan.instory.overseas.login;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.viewbinding.ViewBinding;

public abstract class CodeLoginDelegate<T extends ViewBinding> extends BaseActivity<T> implements LoginView {
    /**
     * Null until onInitCompleted runs, so no request method may be called before it.
     */
    private RegisterViewModel loginViewModel = null;
    /**
     * Stored before each request. The callbacks read these fields rather than the parameters, so a
     * newer call made before a result arrives changes what gets forwarded.
     */
    private String email;
    private String phone;
    private String areaCode;
    @Override
    public void openPasswordLogin() {
        ActivityNavigator.openPasswordLogin();
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void loginWithFacebook() {
        LoadingDialog.showLoading(this);
        clearInputFocus();
        // 7, 8 and 5 are the values each entry passes to LoginHelper.startThirdPartyLogin. Within
        // this class, the loading dialog shown first is dismissed only by loadDataOnce.
        LoginHelper.startThirdPartyLogin(this, 7);
    }

    @Override
    public void loginWithLine() {
        LoadingDialog.showLoading(this);
        clearInputFocus();
        LoginHelper.startThirdPartyLogin(this, 8);
    }

    @Override
    public void loginWithWechat() {
        LoadingDialog.showLoading(this);
        clearInputFocus();
        LoginHelper.startThirdPartyLogin(this, 5);
    }

    @Override
    public void sendVerificationCode(final String email) {
        // Blank input returns with an error toast before any loading dialog is shown.
        if (!LoginHelper.hasText(email)) {
            ToastHelper.showError(R.string.tip_login_guide_text6);
            return;
        }
        this.email = email;
        clearInputFocus();
        LoadingDialog.showLoading(this);
        loginViewModel.sendEmailVerifyCode(email)
                .observeUnique(this, "emailLogin", new ResultObserver<String>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String code, String message) {
                        ActivityNavigator.openEmailCodeLogin(code,CodeLoginDelegate.this.email);
                    }
                });
    }

    @Override
    public void loginWithEmail(String areaCode, String phone) {
        if (!LoginHelper.hasTextValue(phone)) {
            ToastHelper.showError(R.string.tip_login_guide_text5);
            return;
        }
        this.phone = phone;
        this.areaCode = areaCode;
        clearInputFocus();
        LoadingDialog.showLoading(this);
        // Requests an SMS code for the area code and phone, and on success opens the phone code
        // screen with the returned code.
        loginViewModel.sendSmsVerifyCode(areaCode,phone).observeUnique(this, "codeLogin", new ResultObserver<String>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String code, String message) {
                ActivityNavigator.openPhoneCodeLogin(code, CodeLoginDelegate.this.areaCode ,CodeLoginDelegate.this.phone);
            }
        });
    }

    /**
     * super is not called, so the system back action never closes this screen; leaving goes
     * through openPasswordLogin or a DataResult event.
     */
    @Override
    public void onBackPressed() {
        //Nothing to do.
    }

    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        loginViewModel = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    protected void loadDataOnce() {
        LoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult event) {
        if (event.getCode() == 0) {
            ActivityNavigator.finishActivity(this);
        }
    }
}
