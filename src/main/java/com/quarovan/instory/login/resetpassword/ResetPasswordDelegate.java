/*
 * Performs the password reset for any subclass screen. It reads the reset token from the launching
 * intent and obtains a LoginViewModel once initialization completes. In resetPassword it validates
 * the input before sending the token and new password, and on success it opens the success screen
 * and finishes itself.
 */
package com.quarovan.instory.login.resetpassword;

import android.content.Intent;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.login.LoginViewModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import androidx.viewbinding.ViewBinding;

public abstract class ResetPasswordDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements ResetPasswordContract
{
    private String token;
    private LoginViewModel presenter = null;

    @Override
    protected void setupWindow()
    {
        super.setupWindow();

        Intent intent = getIntent();
        // The token comes from the "param1" extra; if that extra is absent it is null and is still
        // sent.
        token = intent.getStringExtra("param1");
    }

    @Override
    protected final void onInitCompleted()
    {
        presenter = obtainViewModel(this, LoginViewModel.class);
    }

    @Override
    public void resetPassword(String password, String confirmPassword)
    {
        // The checks run in order: for password "abc12345" with confirmation "abc12346", if
        // LoginHelper accepts the password, the mismatch toast shows and no request is sent.
        if (!LoginHelper.isValidPassword(password))
        {
            ToastHelper.showError(R.string.tip_login_guide_text7);
            return;
        }

        if (!password.equals(confirmPassword))
        {
            ToastHelper.showError(R.string.tip_login_guide_text8);
            return;
        }

        clearInputFocus();
        LoadingDialog.showLoading(this);
        presenter.resetPasswd(token, password)
                .observeUnique(this, "resetPassword", new ResultObserver()
                {
                    @Override
                    public void onEmpty()
                    {
                        // Only onEmpty dismisses the loading dialog here; onSuccess navigates away
                        // without dismissing it.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Object object, String desc)
                    {
                        ActivityNavigator.openResetPasswordSuccess();

                        ResetPasswordDelegate.this.clearInputFocus();
                        ActivityNavigator.finishActivity(ResetPasswordDelegate.this);
                    }
                });

    }
}
