/*
 * Base activity for the email password-reset screen, holding the logic shared by its subclass.
 * setupWindow reads whether the phone-reset switch may show, and afterBinding applies that flag.
 * Requesting a reset sends an email code and opens the code screen with the response and email.
 * The screen is on the event bus from init to destroy, and any posted DataResult whose code is 0
 * closes it.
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

public abstract class ResetEmailPasswordDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements EmailPasswordView, EmailPasswordActions {
    private String email = null;
    private AccountRepository accountViewModel = null;
    private EmailPasswordView emailView = this;
    /**
     * Read from the boolean extra param1; false when the extra is absent.
     */
    private boolean showPhoneOption = false;

    @Override
    protected final void onInitCompleted() {
        // Registration here is paired with unregister in onDestroy, so the subscriber stays
        // attached for the activity's lifetime.
        EventBus.getDefault().register(this);
        accountViewModel = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        this.emailView.updateVisibility(showPhoneOption);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        this.showPhoneOption = getIntent().getBooleanExtra("param1", false);
    }

    @Override
    public void switchToPhoneReset() {
        // Passes the same flag on, so the phone screen shows its switch back under the same
        // condition.
        ActivityNavigator.openResetPhonePassword(showPhoneOption);
        ActivityNavigator.finishActivity(getActivity());
    }

    @Override
    public void resetPassword(String email) {
        // The email is kept in a field so the asynchronous callback can pass it to the code
        // screen.
        this.email = email;
        accountViewModel.sendEmailCode().observeUnique(this, "ResetPassword", new ResultObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                ActivityNavigator.openResetEmailPasswordCode(data, ResetEmailPasswordDelegate.this.email);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the main thread, so finishing the activity here runs on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult dataEvent) {
        if (dataEvent.getCode() == 0) {
            ActivityNavigator.finishActivity(this);
        }
    }
}
