/*
 * Shared behaviour behind the phone-binding screen. It reads the user id from the intent, checks
 * the submitted number, requests an SMS code and opens the code screen with the returned value,
 * the area code and the number. It registers on the default EventBus so that a DataResult with
 * code 0 finishes it, posts such an event after binding, and unregisters in onDestroy. Switching
 * to email binding opens that flow and finishes this screen.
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

public abstract class BindPhoneDelegate<T extends ViewBinding>
        extends BaseActivity<T> implements BindPhoneActions {

    private String userId = null;
    private RegisterViewModel accountRepository = null;
    private String mobile = null;
    private String areaCode = null;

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

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        // Every screen registered on the default bus at this point receives this event and
        // finishes if its code is 0.
        EventBus.getDefault().post(new DataResult<>());
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        userId = getIntent().getStringExtra("param1");
    }

    @Override
    public void submitPhone(String areaCode, String mobile) {
        // Only the number is checked: an empty number shows an error toast and sends nothing,
        // while the area code passes through unchecked.
        if (!LoginHelper.hasTextValue(mobile)) {
            ToastHelper.showError(R.string.tip_login_guide_text5);
            return;
        }

        // Kept on the instance for the callback, which reads the latest stored values when it
        // fires.
        this.mobile = mobile;
        this.areaCode = areaCode;
        accountRepository.sendSmsVerifyCode(areaCode, mobile)
                .observeUnique(this, "bindAccount", new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        ActivityNavigator.openBindPhoneCode(userId, data, BindPhoneDelegate.this.areaCode, BindPhoneDelegate.this.mobile);
                    }
                });

    }

    @Override
    public void openBindEmail() {
        // The email flow receives the same user id, and this screen is finished right after the
        // handoff.
        ActivityNavigator.openBindEmail(userId);
        clearInputFocus();
        ActivityNavigator.finishActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
