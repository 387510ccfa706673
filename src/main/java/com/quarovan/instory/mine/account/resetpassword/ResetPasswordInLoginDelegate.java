/*
 * Checks a new password pair and submits it for the account id from intent extra param1.
 * resetPassword tests LoginHelper.isValidPassword first and equality second, each failing with its
 * own error toast. Only then does it show loading and call resetPasswd on the LoginViewModel. On
 * success it shows a toast, posts a DataResult and closes the screen.
 */
package com.quarovan.instory.mine.account.resetpassword;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.login.LoginViewModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

public abstract class ResetPasswordInLoginDelegate<T extends ViewBinding> extends BaseActivity<T> implements ResetPasswordPresenter{

    private LoginViewModel passwordRepository=null;
    private String accountId;
    @Override
    protected final void onInitCompleted() {
        passwordRepository = obtainViewModel(this,LoginViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // May be null if the intent has no param1; it is passed to resetPasswd as is.
        accountId = getIntent().getStringExtra("param1");
    }

    @Override
    public void resetPassword(String password1, String password2) {
        // Order matters: a pair that is both invalid and mismatched shows only the validity error.
        if(!LoginHelper.isValidPassword(password1)) {
            //展示错误提示
            ToastHelper.showError(R.string.app_change_info_text2);
        } else if(!password1.equals(password2)) {
            ToastHelper.showError(R.string.app_change_info_text3);
        } else {//开始修改密码
            clearInputFocus();
            LoadingDialog.showLoading(this);
            // onEmpty dismisses the loading dialog; onSuccess closes the screen.
            passwordRepository.resetPasswd(accountId,password1).observeUnique(this,"resetPassword",new ResultObserver<Object>(){
                @Override
                public void onEmpty() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Object data, String msg) {
                    ToastHelper.showError(R.string.app_change_info_text4);
                    // Built without a code argument, unlike the DataResult(6) posted by the
                    // log-off screens.
                    EventBus.getDefault().post(new DataResult<>());
                    clearInputFocus();
                    ActivityNavigator.finishActivity(ResetPasswordInLoginDelegate.this);
                }
            });
        }
    }
}
