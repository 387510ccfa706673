/*
 * Handles password setup for the screen subclass. The token and account come from intent extras,
 * and a LoginViewModel is obtained when initialization completes. skipSetup logs the user in with
 * only the token and finishes. submitPassword validates the pair and sends account and password
 * through resetPasswd; on success it shows a tip, then calls skipSetup, so both paths end in the
 * same login and finish.
 */
package com.quarovan.instory.login.setuppassword;

import android.content.Intent;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.login.LoginViewModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;

public abstract class SetupPasswordDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements SetupPasswordContract
{
    private String token;
    private String account;
    private LoginViewModel presenter = null;

    @Override
    protected void setupWindow()
    {
        super.setupWindow();

        Intent intent = getIntent();
        token = intent.getStringExtra("param1");
        // Both values are null when the extras are missing.
        account = intent.getStringExtra("param2");
    }

    @Override
    protected final void onInitCompleted()
    {
        presenter = obtainViewModel(this, LoginViewModel.class);
    }

    @Override
    public void skipSetup()
    {
        AnalyticsEvents.reportAppAction("loginregister", "设置密码跳过");
        // Login account without password.
        LoginModel loginModel = new LoginModel();
        loginModel.setToken(token);
        LoginHelper.handleLoginSuccess(loginModel, UserDataStore.getCurrent());

        clearInputFocus();
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void submitPassword(String password, String confirmPassword)
    {
        if (!LoginHelper.isValidPassword(password))
        {
            ToastHelper.showError(R.string.tip_login_guide_text7);
            return;
        }

        // This runs only after the strength check, so an invalid password shows the first toast
        // even when the confirmation also differs; a null confirmation counts as a mismatch.
        if (!password.equals(confirmPassword))
        {
            ToastHelper.showError(R.string.tip_login_guide_text8);
            return;
        }

        clearInputFocus();
        LoadingDialog.showLoading(this);
        presenter.resetPasswd(account, password)
                .observeUnique(this, "setupPassword", new ResultObserver()
                {
                    @Override
                    public void onEmpty()
                    {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Object object, String desc)
                    {
                        ToastHelper.showError(R.string.tip_login_guide_text9);
                        // Reuses the skip path, which also sends its analytics action before
                        // logging in and finishing.
                        skipSetup();
                    }
                });
    }

    /**
     * The empty body means back does nothing, so the user leaves only through skip or submit.
     */
    @Override
    public void onBackPressed()
    {
    }
}
