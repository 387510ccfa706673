/*
 * Base activity for the phone password-reset screen. setupWindow reads whether the email-reset
 * switch may show, and afterBinding applies it. A reset request stores the area and number, sends
 * a mobile code, then opens the code screen with the response, area code and mobile. The screen
 * listens on the event bus from init until destroy, and any DataResult with code 0 finishes it.
 */
package com.quarovan.instory.mine.account.verification;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.mine.account.AccountRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ResetPhonePasswordDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements PhonePasswordView, PhonePasswordActions {
    private String mobile = null;
    private String areaCode = null;
    private AccountRepository accountViewModel = null;
    /**
     * Despite its name this holds the phone view interface; updateVisibility goes through it.
     */
    private PhonePasswordView emailView = this;
    /**
     * Taken from the boolean extra param1, false when absent.
     */
    private boolean showEmailOption = false;

    @Override
    protected final void onInitCompleted() {
        // Paired with unregister in onDestroy so the screen stays subscribed for its whole
        // lifetime.
        EventBus.getDefault().register(this);
        accountViewModel = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        this.emailView.updateVisibility(showEmailOption);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        this.showEmailOption = getIntent().getBooleanExtra("param1", false);
    }

    @Override
    public void resetPassword(String area, String mobile) {
        this.mobile = mobile;
        // Both values sit in fields because the code screen is opened from the asynchronous
        // success callback.
        this.areaCode = area;
        accountViewModel.sendMobileCode().observeUnique(this, "ResetPassword", new ResultObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ActivityNavigator.openResetPhonePasswordCode(data, ResetPhonePasswordDelegate.this.areaCode, ResetPhonePasswordDelegate.this.mobile);
            }
        });
    }

    @Override
    public void switchToEmailReset() {
        // The flag is passed on, so the email screen shows its phone switch under the same
        // condition.
        ActivityNavigator.openResetEmailPassword(showEmailOption);
        ActivityNavigator.finishActivity(getActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery means the finish call runs on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult dataEvent) {
        if (dataEvent.getCode() == 0) {
            ActivityNavigator.finishActivity(this);
        }
    }
}
