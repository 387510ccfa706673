/*
 * Helpers for account screens: one builds a display label from an account's mobile and email, one
 * opens the reset-password screen that fits the bound identifiers, and one runs a third-party
 * sign-in and binds it to the account. The sign-in has two stages. ShareAuthHelper authorizes with
 * the chosen platform and reports back through its listener. The completion callback then parses
 * the platform result and sends the token and user id to the server through bindOauth. RegionUtil
 * decides between mobile and email when an account has both.
 */
package com.quarovan.instory.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.OAuthModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.share.ShareAuthHelper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import log.util.Logger;

public class AccountUtils {

    /**
     * Called only after a successful bind; cancellations and failures are reported with toasts
     * inside thirdPartyLogin and never reach it.
     */
    public interface OAuthCallback {

        void onSuccess();
    }

    /**
     * Returns "+<telCode> <mobile>" or the email, whichever the account has. With both set, the
     * mobile form is used when RegionUtil.isGreaterChinaRegion() is true, and the email otherwise.
     * For telCode "1" and mobile "5550100" the label is "+1 5550100". Returns null for a null
     * account or when both fields are empty.
     */
    public static String getAccountLabel(AccountModel account) {
        if (account != null) {
            final boolean hasM = !TextUtils.isEmpty(account.getMobile());
            final boolean hasE = !TextUtils.isEmpty(account.getEmail());

            if (hasM && hasE) {
                if (RegionUtil.isGreaterChinaRegion()) {
                    return "+" + account.getTelCode() + " " + account.getMobile();
                } else {
                    return account.getEmail();
                }
            } else if (hasM) {
                return "+" + account.getTelCode() + " " + account.getMobile();
            } else if (hasE) {
                return account.getEmail();
            }
        }
        return null;
    }

    /**
     * Returns true once a reset screen has been opened. It returns false for a null account or one
     * with neither mobile nor email, so the caller can take another path.
     */
    public static boolean handleBindStatus(AccountModel account) {
        if (account != null) {
            final boolean hasM = !TextUtils.isEmpty(account.getMobile());
            final boolean hasE = !TextUtils.isEmpty(account.getEmail());

            if (hasM && hasE) {
                //mobile & email
                ActivityNavigator.openResetPasswordByRegion();
                return true;
            } else if (hasM) {
                //mobile
                ActivityNavigator.openResetPhonePassword(false);
                return true;
            } else if (hasE) {
                //email
                ActivityNavigator.openResetEmailPassword(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Only platform codes 5, 7 and 8 are supported, and each maps to the name passed to
     * ShareAuthHelper. Any other code throws IllegalArgumentException before authorization starts.
     * callback may be null.
     */
    public static void thirdPartyLogin(final Activity activity, final int platform,
                                       final OAuthCallback callback) {
        final String platformName;
        String platformT = "";
        switch (platform) {
            case 5:
                //微信
                platformName = "Wechat";
                platformT = "YOUR_WECHAT_APP_ID";
                break;
            case 7:
                //facebook
                platformName = "Facebook";
                platformT = "YOUR_FACEBOOK_APP_ID";
                break;
            case 8:
                //line
                platformName = "Line";
                platformT = "YOUR_LINE_CHANNEL_ID";
                break;
            default:
                throw new IllegalArgumentException("The platform is not supported!");
        }

        // This final copy of platformT lets the anonymous listener capture it; it is sent as the
        // first argument of bindOauth.
        final String platformAppId = platformT;
        Logger.log("thirdPartyOAuth: onStart - %s", platformName);
        // The outcome arrives through the listener callbacks, and only onAuthComplete goes on to
        // the server bind.
        ShareAuthHelper.authorize(activity, platformName, new ShareAuthHelper.AuthListener() {
            @Override
            public void onAuthResult(boolean isClientValid) {
                Logger.log("thirdPartyOAuth: isClientValid - %s", isClientValid);
                ToastHelper.showError(R.string.tip_auth_valid);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onAuthComplete(String result, HashMap<String, Object> value) {
                // the result carries the access token, so it is not written to the log
                Logger.log("thirdPartyOAuth: onComplete");

                OAuthModel auth = null;
                try {
                    // A result that Gson cannot parse ends the flow with a toast before the
                    // loading dialog is shown, so this path needs no dismiss.
                    auth = new Gson().fromJson(result, OAuthModel.class);
                } catch (Exception e) {
                    //授权异常
                    ToastHelper.showError(R.string.tip_auth_exception2);
                    e.printStackTrace();
                    return;
                }

                // The dialog is dismissed by the onComplete action, or by the error consumer when
                // the stream ends with an error.
                LoadingDialog.showLoadingWithCancel(activity, false);
                // The bind request runs on the io scheduler, and the response is delivered on the
                // main thread, where toasts and the callback run. throttleFirst keeps only the
                // first emission in each 500 ms window, so responses arriving close together
                // produce one toast.
                new ApiRepository()
                        .bindOauth(platformAppId, auth.getToken(), auth.getOpenidOrUserID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<ApiResponse>() {
                            @Override
                            public void accept(ApiResponse resp) throws Exception {
                                // Only "B00000" triggers the callback. The three listed codes get
                                // their own localized messages, and any other code shows the
                                // server's msg text.
                                if ("B00000".equals(resp.code)) {
                                    ToastHelper.showError(R.string.app_account_text18);
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                } else if ("P00123".equals(resp.code)) {
                                    ToastHelper.showError(R.string.tip_auth_exception2);
                                } else if ("P00138".equals(resp.code)) {
                                    ToastHelper.showError(R.string.app_change_info_text14);
                                } else if ("P00139".equals(resp.code)) {
                                    ToastHelper.showError(R.string.app_account_text19);
                                } else {
                                    ToastHelper.showErrorText(resp.msg);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LoadingDialog.dismiss();
                                ToastHelper.showError(R.string.tip_auth_error2);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                LoadingDialog.dismiss();
                            }
                        });
            }

            @Override
            public void onCancel() {
                Logger.log("thirdPartyOAuth: onCancel");
                //取消授权
                ToastHelper.showError(R.string.tip_auth_cancel);
            }

            @Override
            public void onError(Throwable e) {
                Logger.log("thirdPartyOAuth: onError - %s", e.toString());
                //授权异常
                ToastHelper.showError(R.string.tip_auth_error2);
            }
        });
    }
}
