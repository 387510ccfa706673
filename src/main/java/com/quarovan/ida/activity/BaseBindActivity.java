/*
 * The presenter lives from the first initUserBind call until onDestroy. In between, it reports
 * results back through the View callbacks below, and any callback a subclass does not override
 * drops its result.
 */
package com.quarovan.ida.activity;

import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.main.MobileEmailBindContract;
import com.quarovan.ida.presenter.main.MobileEmailLoginPresenter;

/**
 * Base for the bind and password screens: holds the shared presenter and gives empty callbacks,
 * so subclasses override only the results they use.
 */
public abstract class BaseBindActivity extends BaseActivity implements MobileEmailBindContract.View {
    /**
     * Null until initUserBind runs and null again after onDestroy, so a subclass reading it
     * outside that span gets null.
     */
    protected MobileEmailLoginPresenter mMobileEmailLoginPresenter;

    /**
     * Subclasses call this before using mMobileEmailLoginPresenter; a second call reuses the
     * attached presenter.
     */
    protected void initUserBind() {
        // attachView runs only when the presenter is created, so the activity is attached once.
        if (mMobileEmailLoginPresenter == null) {
            mMobileEmailLoginPresenter = new MobileEmailLoginPresenter();
            mMobileEmailLoginPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released after the base teardown; the null check covers screens that
        // never called initUserBind.
        super.onDestroy();
        // Detached so a late reply does not reach a destroyed activity.
        if (mMobileEmailLoginPresenter != null) {
            mMobileEmailLoginPresenter.detavh();
            // Nulled so that a later initUserBind creates a fresh presenter instead of reusing a
            // detached one.
            mMobileEmailLoginPresenter = null;
        }
    }

    /**
     * Every callback here is a no-op, and a result that a subclass does not override is discarded.
     */
    @Override
    public void resetPasswordSuccess(String message) {

    }

    @Override
    public void resetPasswordFail(String message) {

    }

    @Override
    public void EmailBindSuccess(String message) {

    }

    @Override
    public void EmailBindFail(String message) {

    }

    /**
     * Receives the mobile number the code was sent to; the default ignores it.
     */
    @Override
    public void sendSmsCodeSuccess(String mobile) {

    }

    @Override
    public void sendSmsCodeFail(String message) {

    }

    @Override
    public void MobileBindSuccess(String message) {

    }

    @Override
    public void MobileBindFail(String message) {

    }

    @Override
    public void getEmailCodeSuccess() {

    }

    @Override
    public void setPasswordSuccess() {

    }

    @Override
    public void resetPasswordByCodeSuccess() {

    }
}
