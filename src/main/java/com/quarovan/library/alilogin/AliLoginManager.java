/*
 * Wraps the phone-number auth helper in process-wide static state. initAuthHelper creates the
 * shared helper, sets the SDK info and starts an environment check. A check result with code
 * 600024 automatically starts preLogin with a 5000 timeout. requestLoginToken installs a fresh
 * token listener, asks for the token and shows a spinner that both listener outcomes dismiss.
 * preLogin and requestLoginToken do not null-check the helper, so initAuthHelper must run before
 * them.
 */
package com.quarovan.library.alilogin;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class AliLoginManager {

    /**
     * Null until initAuthHelper assigns it; being static, every caller shares this one instance.
     */
    private static PhoneNumberAuthHelper authHelper;

    public static void preLogin(int timeout, AuthCallback callback) {
        authHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String requestId, String description) {
                callback.onPreLoginFailed(requestId);
                Log.e("TAG", "预取号失败：, " + description);
            }

            @Override
            public void onTokenSuccess(String requestId) {
                // The shared helper is handed back so the caller can configure it after a
                // successful pre-fetch.
                callback.onPreLoginSuccess(requestId, authHelper);
                Log.e("TAG", "预取号成功: " + requestId);
            }
        });
    }

    public static void requestLoginToken(int time, final Context context, final LoginCallback callback) {
        // A new listener is built per call and installed at the setAuthListener below, replacing
        // any earlier listener.
        TokenResultListener tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String ret) {
                Log.e("TAG", "获取token失败：" + ret);
                // The dialog is dismissed on failure as well, so the spinner never outlives a
                // failed request.
                dismissLoadingDialog();
                authHelper.hideLoginLoading();
                callback.onTokenFailed(ret);
            }

            @Override
            public void onTokenSuccess(String ret) {
                dismissLoadingDialog();
                // If parsing or a callback throws, the exception is only printed and the caller
                // gets no further callback.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Codes other than 600001 and 600000 reach no callback, though the dialog has
                    // already been dismissed above.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.e("TAG", "唤起授权页成功：" + ret);
                        callback.onAuthPageOpened(ret);
                    } else if ("600000".equals(tokenRet.getCode())) {
                        // the response carries the login token, so only the code is logged
                        Log.e("TAG", "获取token成功：" + tokenRet.getCode());
                        String loginToken = tokenRet.getToken();

                        callback.onTokenSuccess(loginToken);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // The listener is installed before the request starts, so this request reports to this
        // call's listener.
        authHelper.setAuthListener(tokenResultListener);
        authHelper.getLoginToken(context, time);
        showLoadingDialog("正在唤起授权页", context);
    }

    /**
     * A single dialog shared by all calls; it stays bound to the Context it was first built with
     * until dismissLoadingDialog clears it.
     */
    private static ProgressDialog progressDialog;

    public static void dismissLoadingDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Nulling the field makes the next showLoadingDialog build a new dialog for the new
            // Context.
            progressDialog = null;
        }
    }

    public static void hideLoading() {
        if (authHelper != null) {
            authHelper.hideLoginLoading();
        }
    }

    public static void releaseLoginPage() {
        if (authHelper != null) {
            authHelper.quitLoginPage();
            // Clearing the listener stops a later token result from reaching the callback of an
            // old request.
            authHelper.setAuthListener(null);
        }
    }

    public static void initAuthHelper(String authSdkInfo, final Context context, final AuthCallback callback) {
        authHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenFailed(String ret) {
                Log.e("TAG", "checkEnvAvailable：" + ret);
                callback.onInitFailed(ret);
            }

            @Override
            public void onTokenSuccess(String ret) {
                try {
                    Log.e("TAG", "checkEnvAvailable：" + ret);
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    callback.onEnvChecked(ret);
                    // onEnvChecked fires first for every parsed result; only code 600024 goes on
                    // to preLogin.
                    if ("600024".equals(tokenRet.getCode())) {
                        preLogin(5000, callback);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        });
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(authSdkInfo);
        // The check runs last, after the SDK info has been set on the helper.
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    public static void showLoadingDialog(String message, Context context) {
        // An existing dialog is reused: its message is replaced, but it keeps the Context it was
        // created with.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * onAuthPageOpened and onTokenFailed receive the full raw response string; onTokenSuccess
     * receives only the token extracted from it.
     */
    public interface LoginCallback {
        void onAuthPageOpened(String requestId);

        void onTokenFailed(String requestId);

        void onTokenSuccess(String token);

    }

    /**
     * onEnvChecked and onInitFailed receive the raw environment-check string; the pre-login
     * methods receive the request id.
     */
    public interface AuthCallback {
        void onPreLoginSuccess(String requestId, PhoneNumberAuthHelper authHelper);

        void onPreLoginFailed(String requestId);

        void onEnvChecked(String requestId);

        void onInitFailed(String requestId);
    }


}
