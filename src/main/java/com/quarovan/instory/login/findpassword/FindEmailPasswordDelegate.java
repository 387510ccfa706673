/*
 * Logic of the email recovery form: it checks the email, requests a verification code and opens
 * the code screen with the returned token. It also closes itself when a DataResult with code 0 is
 * posted on the default EventBus. It registers for those events in onInitCompleted and unregisters
 * in onDestroy.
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

public abstract class FindEmailPasswordDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements EmailPasswordPresenter {

    private String email = null;
    private RegisterViewModel viewModel = null;


    @Override
    public void submitEmail(String email) {
        // A blank email stops here with a toast, and no request is sent.
        if (!LoginHelper.hasText(email)) {
            ToastHelper.showError(R.string.tip_login_guide_text6);
            return;
        }

        // Kept in a field because the success callback runs later and reads this value.
        this.email = email;
        viewModel.sendEmailVerifyCode(email).observeUnique(this, "FindPassword", new ResultObserver<String>() {
            @Override
            public void onSuccess(String token, String message) {
                ActivityNavigator.openFindEmailCode(token, FindEmailPasswordDelegate.this.email);
            }
        });
    }

    @Override
    public void switchToPhone() {
        // Opens the phone form, then finishes this screen.
        ActivityNavigator.openFindPhonePassword();
        ActivityNavigator.finishActivity(getActivity());
    }

    @Override
    protected final void onInitCompleted() {
        // Marked final so subclasses keep the bus registration that onDestroy later undoes.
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
