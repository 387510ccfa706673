/*
 * Shared behaviour behind the email-binding screen. It reads the user id from the intent, checks
 * and submits an address for a verification code, and opens the code screen with the returned
 * value. It registers on the default EventBus so that a DataResult with code 0 finishes it, posts
 * such an event after binding, and unregisters in onDestroy. Switching to phone binding opens that
 * flow and finishes this screen.
 */
package com.quarovan.instory.login.bindaccount;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.login.RegisterViewModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.LoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BindEmailDelegate<T extends ViewBinding>
        extends BaseActivity<T> implements BindEmailActions {

    private String userId = null;
    private RegisterViewModel accountRepository = null;
    private String email = null;

    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        accountRepository = obtainViewModel(this, RegisterViewModel.class);
    }

    // An event with code 0 closes this screen.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult result) {
        if (result.getCode() == 0) {
            ActivityNavigator.finishActivity(this);
        }
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        userId = getIntent().getStringExtra("param1");
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {

    }

    @Override
    public void openBindPhone() {
        ActivityNavigator.openBindPhone(userId);
        clearInputFocus();
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void submitEmail(String email) {
        // Blank input shows an error toast and sends no request.
        if (!LoginHelper.hasText(email)) {
            ToastHelper.showError(R.string.tip_login_guide_text6);
            return;
        }

        // Stored on the instance so the success callback can pass the address on to the code
        // screen.
        this.email = email;
        accountRepository.sendEmailVerifyCode(email)
                .observeUnique(this, "bindAccount", new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // Reads the address field when the callback fires, so it uses the latest
                        // stored value.
                        ActivityNavigator.openBindEmailCode(userId, data, BindEmailDelegate.this.email);
                    }
                });
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        // Any screen registered on the default bus at this moment receives this in onReceiveEvent
        // and finishes if its code is 0.
        EventBus.getDefault().post(new DataResult<>());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
