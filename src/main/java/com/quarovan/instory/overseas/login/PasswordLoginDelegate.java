/*
 * Base activity for password login screens. Phone and email logins validate their input, show a
 * loading dialog and call RegisterViewModel. On success they record the credentials through
 * LoginHelper, pass the result on with a numeric login type, and finish the screen. Third-party
 * logins only show loading and start LoginHelper.startThirdPartyLogin; their outcome comes back as
 * a DataResult on the EventBus, where code 0 closes the screen. The view model and the EventBus
 * subscription are set up in onInitCompleted, so every login method depends on that having run
 * first.
 */
package com.quarovan.instory.overseas.login;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PasswordLoginDelegate<T extends ViewBinding> extends BaseActivity<T> implements LoginActions {
    /**
     * These are stored before each request because the success callbacks read them from the fields
     * rather than from the method arguments.
     */
    private String email;
    private String phone;
    private String countryCode;

    /**
     * Stays null until onInitCompleted, so the login methods must not run before initialisation.
     */
    private RegisterViewModel registerViewModel = null;

    /**
     * Final, so subclasses cannot skip the EventBus registration that onReceiveEvent and onDestroy
     * rely on.
     */
    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        this.registerViewModel = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    protected void loadDataOnce() {
        // Dismisses the shared LoadingDialog when the base class runs its one-time load.
        LoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in onInitCompleted, so a destroyed screen
        // stops receiving DataResult events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Super is not called, so the back key never closes this screen; it closes on login success,
     * through openCodeLogin or on a code 0 event.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    @Override
    public void openCodeLogin() {
        // The code login screen is opened first and this one is then finished, so the two login
        // screens are not left stacked.
        ActivityNavigator.openCodeLogin();
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void loginWithPhone(String code, String number, String password) {
        // The number is checked before the password, so a blank number with a bad password shows
        // only the number error.
        if (!LoginHelper.hasTextValue(number)) {
            ToastHelper.showError(R.string.tip_login_guide_text5);
            return;
        }
        if (!LoginHelper.isValidPassword(password)) {
            ToastHelper.showError(R.string.tip_login_guide_text7);
            return;
        }
        this.phone = number;
        this.countryCode = code;
        clearInputFocus();
        LoadingDialog.showLoading(this);
        registerViewModel.passwordLoginByMobile(code, number, password).observeUnique(this, "phonePasswordLogin", new ResultObserver<LoginModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                // Country code and phone come from the fields set before the request.
                LoginHelper.checkStoredPair(PasswordLoginDelegate.this.countryCode, PasswordLoginDelegate.this.phone);
                // Phone password login passes type 2 here, whereas email login passes 4.
                LoginHelper.handleLoginSuccess(data, 2);
                PasswordLoginDelegate.this.clearInputFocus();
                ActivityNavigator.finishActivity(PasswordLoginDelegate.this);
            }
        });
    }

    @Override
    public void loginWithEmail(String email, String password) {
        // Email uses hasText, while phone uses hasTextValue; the password rule is the same for
        // both.
        if (!LoginHelper.hasText(email)) {
            ToastHelper.showError(R.string.tip_login_guide_text6);
            return;
        }
        if (!LoginHelper.isValidPassword(password)) {
            ToastHelper.showError(R.string.tip_login_guide_text7);
            return;
        }
        this.email = email;
        clearInputFocus();
        LoadingDialog.showLoading(this);
        // Email login goes through passwordLoginByEmail with the password in the code position.
        registerViewModel.passwordLoginByEmail(email, password).observeUnique(this, "emailPasswordLogin", new ResultObserver<LoginModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(LoginModel data, String message) {
                // Reads the email saved in the field before the request started.
                LoginHelper.isStoredFlag(PasswordLoginDelegate.this.email);
                LoginHelper.handleLoginSuccess(data, 4);
                PasswordLoginDelegate.this.clearInputFocus();
                ActivityNavigator.finishActivity(PasswordLoginDelegate.this);
            }
        });
    }

    @Override
    public void openFindPassword() {
        ActivityNavigator.openFindPhonePasswordDefault();
    }

    @Override
    public void loginWithWechat() {
        // No result is handled here; completion arrives later through onReceiveEvent.
        LoadingDialog.showLoading(this);
        clearInputFocus();
        LoginHelper.startThirdPartyLogin(this, 5);
    }

    @Override
    public void loginWithFacebook() {
        LoadingDialog.showLoading(this);
        clearInputFocus();
        // The number given to startThirdPartyLogin picks the provider: 5 for WeChat, 7 for
        // Facebook and 8 for Line.
        LoginHelper.startThirdPartyLogin(this, 7);
    }

    @Override
    public void loginWithLine() {
        LoadingDialog.showLoading(this);
        clearInputFocus();
        LoginHelper.startThirdPartyLogin(this, 8);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult result) {
        // Only code 0 finishes the screen; any other code leaves it open.
        if (result.getCode() == 0) {
            ActivityNavigator.finishActivity(this);
        }
    }
}
