/*
 * Logic of the phone recovery form: it checks the number and requests an SMS code for the area
 * code and number. On success it opens the code screen with the returned token, the area code and
 * the phone number. It also closes itself when a DataResult with code 0 arrives on the default
 * EventBus. It registers for those events in onInitCompleted and unregisters in onDestroy.
 */
package com.quarovan.instory.login.findpassword;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.login.RegisterViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FindPhonePasswordDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements PhonePasswordPresenter {

    private String phone = null;
    private String areaCode = null;
    private RegisterViewModel viewModel = null;

    @Override
    public void submitPhone(String areaCode, String phone) {
        // Only the phone number is checked for text; the area code is sent as given.
        if (!LoginHelper.hasTextValue(phone)) {
            ToastHelper.showError(R.string.tip_login_guide_text5);
            return;
        }

        // Kept in fields because the success callback reads them after the request returns.
        this.phone = phone;
        this.areaCode = areaCode;
        viewModel.sendSmsVerifyCode(areaCode, phone).observeUnique(this, "FindPassword", new ResultObserver<String>() {
            @Override
            public void onSuccess(String token, String message) {
                ActivityNavigator.openFindPhoneCode(token, FindPhonePasswordDelegate.this.areaCode, FindPhonePasswordDelegate.this.phone);
            }
        });
    }

    @Override
    public void switchToEmail() {
        ActivityNavigator.openFindEmailPassword();
        ActivityNavigator.finishActivity(getActivity());
    }

    @Override
    protected final void onInitCompleted() {
        // Marked final so subclasses keep this registration, which onDestroy undoes.
        EventBus.getDefault().register(this);
        viewModel = obtainViewModel(this, RegisterViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult result) {
        // Events with any other code are ignored.
        if (result.getCode() == 0) {
            ActivityNavigator.finishActivity(this);
        }
    }
}
