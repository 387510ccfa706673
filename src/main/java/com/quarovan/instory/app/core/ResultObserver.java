/*
 * Observer that turns a StateResult code into a call on one of its overridable handlers;
 * subclasses only have to implement onSuccess. onChanged is final and maps 1 to onLoading, 2 to
 * onStart, 3 to handleErrorCode, 4 to showMessage, 5 to onSuccess, 6 to onDataError, 7 to
 * onDataNotice, 8 to onLoadingMessage and 9 to onEmpty. The notice and warning handlers chain down
 * to showMessage, so by default each ends in an error toast of the extra text.
 */
package com.quarovan.instory.app.core;

import androidx.lifecycle.Observer;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.LoginHelper;

/**
 * 重写 {@link #onSuccess(Object, String)}函数即可处理
 */
public abstract class ResultObserver<T> implements Observer<StateResult<T>> {



    /**
     * Success feedback.
     *
     * @param data    data
     * @param message extra
     */
    public abstract void onSuccess(T data, String message);

    /**
     * Receives the message field of a code 3 result; codes other than these three do nothing. The
     * P00011 branch acts only while LoginHelper reports a valid session, whereas B00401 always
     * clears data and restarts the code login.
     */
    public void handleErrorCode(String errorCode) {
        if ("P00009".equals(errorCode)) {//校验登录异常
            MyApplication.getInstance().login();
        } else if ("P00011".equals(errorCode)) {//P00011 被踢下线
            if (LoginHelper.hasValidSession()) {
                LoginHelper.clearLoginData();
                ActivityNavigator.openAppOffline();
            }

        } else if ("B00401".equals(errorCode)) {
            LoginHelper.clearLoginData();
            ToastHelper.showSuccess(R.string.tip_auth_fail);
            ActivityNavigator.restartToCodeLogin();
        }
    }

    @Override
    public final void onChanged(StateResult<T> result) {
        switch (result.getCode()) {
            case 1:
                onLoading();
                break;
            case 9:
                onEmpty();
                break;
            case 3:
                // For code 3 the error code travels in message, which getMessage never returns as
                // null.
                String errorCode = result.getMessage();
                handleErrorCode(errorCode);
                break;
            case 4:
                // For code 4 the shown text is extra, which can be null.
                showMessage(result.getExtra());
                break;
            case 5:
                onSuccess(result.getData(), result.getExtra());
                break;
            case 6:
                onDataError(result.getData(), result.getMessage(), result.getExtra());
                break;
            case 7:
                onDataNotice(result.getData(), result.getMessage(), result.getExtra());
                break;
            case 2:
                onStart(result.getExtra());
                break;
            case 8:
                onLoadingMessage(result.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Start state
     *
     * @param extra start message
     */
    public void onStart(String extra) {
    }


    /**
     * Loading message state
     */
    public void onLoadingMessage(String message) {
    }


    /**
     * Loading state
     */
    public void onLoading() {
    }

    /**
     * Empty Content
     */
    public void onEmpty() {
    }

    public void showMessage(String message) {
        ToastHelper.showErrorText(message);
    }

    /**
     * Non-fatal error with data.
     *
     * @param data    data
     * @param message error code
     * @param extra   error message
     */
    public void onDataNotice(T data, String message, String extra) {
        // Chain: onDataNotice, onErrorNotice, onNotice, showMessage. Overriding any step stops the
        // steps below it, and by default extra, not the code, is shown.
        onErrorNotice(message, extra);
    }


    /**
     * Non-fatal error.
     *
     * @param message error message
     */
    public void onNotice(String message) {
        showMessage(message);
    }

    /**
     * Non-fatal error using error code.
     *
     * @param message error code
     * @param extra   error message
     */
    public void onErrorNotice(String message, String extra) {
        onNotice(extra);
    }

    /**
     * Warning feedback using error code and data.
     *
     * @param data    data
     * @param message error code
     * @param extra   error message
     */
    public void onDataError(T data, String message, String extra) {
        // Warning chain: onDataError, onWarningNotice, onWarning, showMessage. By default it also
        // shows extra.
        onWarningNotice(message, extra);
    }

    /**
     * Error feedback
     *
     * @param message error message
     */
    public void onWarning(String message) {
        showMessage(message);
    }

    /**
     * Warning feedback using error code.
     *
     * @param message error code
     * @param extra   error message
     */
    public void onWarningNotice(String message, String extra) {
        onWarning(extra);
    }

}
