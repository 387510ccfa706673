/*
 * Base activity for the phone entry screen. It registers on EventBus once initialization
 * completes. bindPhone checks the number, saves it and the area code in fields, and requests an
 * SMS code. On success it opens the code screen with the mode, the returned token and the saved
 * values. It finishes itself on a DataResult with code 3 or 7, which the code screen posts, and
 * unregisters in onDestroy.
 */
package com.quarovan.instory.mine.account.bindphone;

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

public abstract class BindAccountPhoneDelegate<T extends ViewBinding> extends BaseActivity<T> implements BindAccountPhoneHandler {
    private RegisterViewModel viewModel = null;

    @Override
    protected final void onInitCompleted() {
        EventBus.getDefault().register(this);
        viewModel = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These fields hold the last number that passed the check, together with its area code, and
     * the success callback reads them. If a second request starts before the first answers, both
     * callbacks open the code screen with the newer values.
     */
    private String areaCode = null;
    private String phone = null;

    @Override
    public void bindPhone(boolean isBindMode, String areaCode, String phone) {
        // A number without text only shows an error toast. No code is requested, and the saved
        // fields keep their earlier values.
        if (LoginHelper.hasTextValue(phone)) {
            this.phone = phone;
            this.areaCode = areaCode;
            viewModel.sendSmsVerifyCode(areaCode, phone).observeUnique(this, "bindAccountPhone", new ResultObserver<String>() {
                @Override
                public void onSuccess(String token, String nickName) {
                    ActivityNavigator.openBindAccountPhoneCode(isBindMode, token, BindAccountPhoneDelegate.this.areaCode, BindAccountPhoneDelegate.this.phone);
                }
            });
        }
        else {
            ToastHelper.showError(R.string.tip_login_guide_text5);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult event) {
        // Any other event code is ignored.
        switch (event.getCode()) {
            case 3:
            case 7:
                ActivityNavigator.finishActivity(this);
                break;
        }
    }
}
