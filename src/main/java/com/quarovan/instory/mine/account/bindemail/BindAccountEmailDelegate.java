/*
 * Base activity for the email entry screen. It registers on EventBus once initialization
 * completes, and bindEmail requests a verification code for the typed email. On success it opens
 * the code screen with the mode, the returned token and the email. It finishes itself when a
 * DataResult with code 4 or 8 arrives, which the code screen posts, and it unregisters in
 * onDestroy.
 */
package com.quarovan.instory.mine.account.bindemail;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.login.RegisterViewModel;

import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BindAccountEmailDelegate<T extends ViewBinding> extends BaseActivity<T> implements BindAccountEmailHandler {
    private RegisterViewModel viewModel = null;

    /**
     * This method is final, so subclasses cannot skip the EventBus registration that
     * onReceiveEvent needs.
     */
    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        viewModel = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    public void bindEmail(boolean isBindMode, String email) {
        // An email without text only shows an error toast and sends no request.
        if (LoginHelper.hasText(email)) {
            viewModel.sendEmailVerifyCode(email).observeUnique(this, "bindAccountEmail", new ResultObserver<String>() {
                @Override
                public void onSuccess(String token, String nickName) {
                    ActivityNavigator.openBindAccountEmailCode(isBindMode, token, email);
                }
            });
        }
        else {
            ToastHelper.showError(R.string.tip_login_guide_text6);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult event) {
        // Any other event code is ignored.
        switch (event.getCode()) {
            case 4:
            case 8:
                ActivityNavigator.finishActivity(this);
                break;
        }
    }
}
