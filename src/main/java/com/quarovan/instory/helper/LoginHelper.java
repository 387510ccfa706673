/*
 * Login-side helpers: they read the stored session and its decoded TokenModel, validate login form
 * fields, check roles and the SIM card, save or clear login state, and run the third-party and
 * one-tap SIM login flows. All of them read and write the shared UserDataStore and
 * AudioDetailStore, so saveLogin and clearLoginData decide what isLoggedIn reports. Both login
 * flows hand a successful server response to handleLoginSuccess. The one-tap flow sends every
 * failure to onOperatorLoginFailed.
 */
package com.quarovan.instory.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.app.repository.model.OAuthModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.auth.LoginPageConfigurer;
import com.quarovan.instory.app.repository.model.TokenModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.home.video.VideoManager;
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;
import com.quarovan.library.imui.component.form.edittext.IMUIPasswordField;
import com.quarovan.library.alilogin.AliLoginManager;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.share.ShareAuthHelper;
import com.quarovan.library.util.CodecUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginHelper {
    
    public static String getAccessToken() {
        return UserDataStore.getToken();
    }
    
    
    /**
     * 获取区号表 index只能是0或者是1，返回的是string类型的区号
     *
     * @param index
     * @return
     */
    public static String getAreaCodeAt(int index) {
        // Reads a comma-separated list from UserDataStore.getToken(). An entry is used only when
        // the list splits into at least two parts, so "+852,x" gives "+852" for index 0 and "x"
        // for index 1.
        String areaCodeList = UserDataStore.getToken();
        if (!TextUtils.isEmpty(areaCodeList)) {
            String[] areaCodeArr = areaCodeList.split(",");
            if (areaCodeArr.length > 1) {
                if (index == 0) {
                    String value = areaCodeArr[0];
                    // An empty first part, as in ",x", falls back to "+86".
                    value = TextUtils.isEmpty(value) ? "+86" : value;
                    return value;
                }
                if (index == 1) {
                    String value = areaCodeArr[1];
                    value = hasTextValue(value) ? value : "";
                    return value;
                }
            }
        }
        // With no usable list the defaults are "+86" for index 0 and "" for index 1. Any other
        // index always gives "".
        if (index == 0) {
            return "+86";
        }
        if (index == 1) {
            return "";
        }
        
        return "";
    }
    
    
    /**
     * @param context
     * @return sim卡的网络
     * 1:中国移动、2:联通、3:电信，其他返回0，无运营商返回-1
     */
    public static int getSimCarrier(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the SIM's operator code. Each branch compares it against fixed
        // codes and prefixes, and the first match wins. A non-empty code that matches none stays
        // 0.
        String operator = telephonyManager.getSimOperator();
        int carrier = 0;
        
        if (!TextUtils.isEmpty(operator)) {
            if ("46000".equals(operator) || "46002".equals(operator) || "46004".equals(operator) || "46007".equals(operator) || "46008".equals(operator) || operator.startsWith(
                "4602")) {
                //中国移动
                carrier = 1;
                
            } else if ("46001".equals(operator) || "46006".equals(operator) || "46009".equals(operator) || "46010".equals(operator) || operator.startsWith("4603")) {
                //中国联通
                carrier = 2;
                
            } else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator) || "46012".equals(operator) || operator.startsWith("4605")) {
                //中国电信
                carrier = 3;
                
            }
        } else {
            return -1;
        }
        return carrier;
    }
    
    
    public static String getSessionId() {
        return UserDataStore.getSessionId();
    }
    
    
    public static TokenModel getTokenModel() {
        String sessionId = getSessionId();
        return parseToken(sessionId);
    }
    
    
    public static TokenModel parseToken(String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            // The session id is split on dots, and only the second part is decoded with CodecUtil
            // and parsed as JSON. A session without a dot makes split[1] throw, which the catch
            // turns into null, just as it does for bad JSON.
            String[] split = sessionId.split("[.]");
            
            try {
                String json = CodecUtil.decode(split[1]);
                
                Gson gson = new Gson();
                TokenModel tokenModel = gson.fromJson(json, TokenModel.class);
                return tokenModel;
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    
    
    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; an absent, locked or unknown SIM gives false.
        return TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState();
    }
    
    
    public static boolean isPasswordFormValid(IMUIEditText phoneInput, IMUIPasswordField passwordInput) {
        // The phone field must exist, be visible and hold at least 6 characters. The password is
        // checked only when it exists and is visible, and then it also needs 6 or more.
        boolean phoneOk = phoneInput != null && phoneInput.getVisibility() == View.VISIBLE && phoneInput.getText().length() >= 6;
        if (!phoneOk) {
            return false;
        }
        boolean passwordOk = passwordInput == null || passwordInput.getVisibility() != View.VISIBLE || passwordInput.getText().length() >= 6;
        return passwordOk;
    }
    
    
    public static boolean isPhoneFormValid(IMUIMobileInput phoneInput, IMUIPasswordField passwordInput) {
        if (phoneInput == null || phoneInput.getVisibility() != View.VISIBLE) {
            return false;
        }
        
        String countryCode = phoneInput.getAreaCode();
        int basePhoneLength = phoneInput.getText().length();
        // A "+86" or "86" area code needs exactly 11 characters; any other code just needs a
        // non-empty number. For example, "+1" with 10 characters passes, while "+86" with 10
        // fails.
        boolean isChinese = "+86".equals(countryCode) || "86".equals(countryCode);
        boolean phoneOk;
        if (isChinese) {
            phoneOk = basePhoneLength == 11;
        } else {
            phoneOk = basePhoneLength > 0;
        }
        if (!phoneOk) {
            return false;
        }
        boolean passwordOk = passwordInput == null || passwordInput.getVisibility() != View.VISIBLE || passwordInput.getText().length() >= 6;
        return passwordOk;
    }
    
    
    public static boolean isPasswordPairValid(IMUIPasswordField password1, IMUIPasswordField password2) {
        // The first password must be present, visible and at least 6 long. The second counts only
        // when it is present and visible.
        boolean passwordOk = password1 != null && password1.getVisibility() == View.VISIBLE && password1.getText().length() >= 6
            && (password2 == null || password2.getVisibility() != View.VISIBLE || password2.getText().length() >= 6);
        return passwordOk;
    }
    
    
    public static boolean hasRole(int... option) {
        boolean isSpecialRole = false;
        // Compares the stored role code with each given value and stops at the first match;
        // calling with no values gives false.
        int userType = UserDataStore.getRoleCode();
        for (int i = 0; i < option.length; i++) {
            int role = option[i];
            if (role == userType) {
                isSpecialRole = true;
                break;
            }
        }
        return isSpecialRole;
    }
    
    
    
    public static boolean isAgentRole() {
        return hasRole(4,3);
    }
    
    
    public static boolean isSpecialRole() {
        return hasRole(1,2);
    }
    
    
    public static boolean isFeatureOff() {

        return false;
    }
    
    
    public static boolean isLoggedIn() {
        // Needs both the stored logged-in flag and a non-empty session id, so a session id left
        // behind by clearLoginData alone does not count.
        return UserDataStore.isLoggedIn() && !TextUtils.isEmpty(getSessionId());
    }
    
    
    public static boolean canLoginWithSim(Context context) {
        // getSimCarrier is above 0 only for the three numbered carriers, so an unknown carrier (0)
        // or a missing operator (-1) rules out SIM login.
        return isSimReady(context) && getSimCarrier(context) > 0;
    }
    
    
    public static boolean hasValidSession() {
        // Also needs the stored session to decode with an area id above 0, through
        // SessionHelper.hasAreaIdInToken.
        return isLoggedIn() && SessionHelper.hasAreaIdInToken(getSessionId());
    }
    
    
    public static void saveSessionId(String sessionId) {
        UserDataStore.setSessionId(sessionId);
    }
    
    
    public static boolean isStoredFlag(String key) {
        return UserDataStore.hasStoredFlag(key);
    }
    
    
    public static boolean checkStoredPair(String key, String value) {
        return UserDataStore.matchStoredPair(key, value);
    }
    
    
    public static void logout() {
        // clearLoginData leaves the session id in place, so logout follows it with clearSession to
        // remove it too.
        clearLoginData();
        UserDataStore.clearSession();
    }
    
    
    public static void clearLoginData() {
        // Resets the login flag and drops the cached user, share, base, video and audio data; the
        // stored session id is not touched here.
        VideoManager.clearCache();
        UserDataStore.setLoggedIn(false);
        UserDataStore.clearUserInfo();
        UserDataStore.clearShareInfo();
        UserDataStore.clearBaseInfo();
        AudioDetailStore.removePlaySpeed();
        AudioDetailStore.clearAudioDetail();
        AudioDetailStore.clearAudioAlbum();
        AudioDetailStore.clearAudioCache();
        
    }
    
    
    public static void saveLogin(String sessionId, int loginType) {
        // The flag and session id set here are exactly what isLoggedIn checks. loginType is the
        // platform number for third-party logins and 0 for one-tap login.
        UserDataStore.setLoggedIn(true);
        UserDataStore.setSessionId(sessionId);
        UserDataStore.saveLoginType(loginType);
    }
    
    
    public static boolean hasText(String value) {
        return !TextUtils.isEmpty(value);
    }
    
    public static boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        
        int length = password.length();
        // Accepts 6 to 14 ASCII letters and digits with at least one of each: "abc123" passes,
        // while "abcdef" and "abc-12" fail.
        if (length < 6 || length > 14) {
            return false;
        }
        
        if (!password.matches("^[a-zA-Z0-9]+$")) {
            return false;
        }
        
        boolean hasNum = false;
        boolean hasLetter = false;
        for (int i = 0; i < length; i++) {
            char ch = password.charAt(i);
            if (Character.isDigit(ch)) {
                hasNum = true;
            } else if (Character.isLetter(ch)) {
                hasLetter = true;
            }
        }
        return hasNum && hasLetter;
    }
    
    
    public static boolean hasTextValue(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Keeps the session of a finished login, closes the login screens (DataResult code 0) and
     * goes on to the main screen, or to the area choice while the token has no area yet.
     */
    public static void handleLoginSuccess(LoginModel model, int loginType) {
        // Without a token nothing is saved, posted or opened.
        if (model == null || TextUtils.isEmpty(model.getToken())) {
            return;
        }
        saveLogin(model.getToken(), loginType);
        // Posted only after saveLogin, so the session is already stored when the event goes out.
        EventBus.getDefault().post(new DataResult(0));
        if (SessionHelper.hasAreaIdInToken(model.getToken())) {
            ActivityNavigator.openMain();
        } else {
            ActivityNavigator.openBindArea();
        }
    }

    /**
     * Third-party login for platform 5 (WeChat), 7 (Facebook) or 8 (LINE): the same authorization
     * as AccountUtils.thirdPartyLogin, then the token signs in instead of binding. Any other
     * platform value throws IllegalArgumentException.
     */
    public static void startThirdPartyLogin(final Activity activity, final int platform) {
        final String platformName;
        final String platformAppId;
        // Each platform maps to a name for ShareAuthHelper and an app id that oauthLogin sends
        // along with the token. The platform number itself later becomes the login type.
        switch (platform) {
            case 5:
                platformName = "Wechat";
                platformAppId = "YOUR_WECHAT_APP_ID";
                break;
            case 7:
                platformName = "Facebook";
                platformAppId = "YOUR_FACEBOOK_APP_ID";
                break;
            case 8:
                platformName = "Line";
                platformAppId = "YOUR_LINE_CHANNEL_ID";
                break;
            default:
                throw new IllegalArgumentException("The platform is not supported!");
        }
        ShareAuthHelper.authorize(activity, platformName, new ShareAuthHelper.AuthListener() {
            @Override
            public void onAuthResult(boolean isClientValid) {
                ToastHelper.showError(R.string.tip_auth_valid);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onAuthComplete(String result, HashMap<String, Object> value) {
                OAuthModel auth;
                try {
                    // An unparsable auth result shows an error and returns before the loading
                    // dialog opens, so there is nothing to dismiss.
                    auth = new Gson().fromJson(result, OAuthModel.class);
                } catch (Exception e) {
                    ToastHelper.showError(R.string.tip_auth_exception2);
                    return;
                }
                // The dialog opened here is dismissed in both the success and the error callback
                // below.
                LoadingDialog.showLoadingWithCancel(activity, false);
                new ApiRepository()
                        .oauthLogin(platformAppId, auth.getToken(), auth.getOpenidOrUserID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            LoadingDialog.dismiss();
                            ApiResponse resp = (ApiResponse) o;
                            if ("B00000".equals(resp.code) && resp.data instanceof LoginModel) {
                                handleLoginSuccess((LoginModel) resp.data, platform);
                            } else {
                                ToastHelper.showErrorText(resp.msg);
                            }
                        }, e -> {
                            LoadingDialog.dismiss();
                            ToastHelper.showError(R.string.tip_auth_error2);
                        });
            }

            @Override
            public void onCancel() {
                ToastHelper.showError(R.string.tip_auth_cancel);
            }

            @Override
            public void onError(Throwable e) {
                ToastHelper.showError(R.string.tip_auth_error2);
            }
        });
    }

    /**
     * One-tap login with the SIM's number: checks the carrier gateway, shows the auth page and
     * signs in with its token. Any failure goes on to code login (onOperatorLoginFailed).
     */
    public static void startOperatorLoginCheck(final Activity activity) {
        // The steps run in order: init and the pre-login check, then the auth page is configured,
        // then a token is requested with a 5000 timeout. Init, pre-login, token and server
        // failures all end in onOperatorLoginFailed.
        AliLoginManager.initAuthHelper("YOUR_ALI_AUTH_SDK_INFO", activity, new AliLoginManager.AuthCallback() {
            @Override
            public void onPreLoginSuccess(String requestId, PhoneNumberAuthHelper authHelper) {
                new LoginPageConfigurer(activity).configureLoginPage(authHelper);
                AliLoginManager.requestLoginToken(5000, activity, new AliLoginManager.LoginCallback() {
                    @Override
                    public void onAuthPageOpened(String requestId) {
                        // the auth page is up: the transition screen closes
                        EventBus.getDefault().post(new DataResult(1));
                    }

                    @Override
                    public void onTokenFailed(String requestId) {
                        onOperatorLoginFailed();
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onTokenSuccess(String token) {
                        new ApiRepository()
                                .mobileAuthLogin(token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(o -> {
                                    // The auth page is released before the response is checked, so
                                    // it closes whether login succeeds or not; one-tap logins are
                                    // saved with login type 0.
                                    AliLoginManager.releaseLoginPage();
                                    ApiResponse resp = (ApiResponse) o;
                                    if ("B00000".equals(resp.code) && resp.data instanceof LoginModel) {
                                        handleLoginSuccess((LoginModel) resp.data, 0);
                                    } else {
                                        ToastHelper.showErrorText(resp.msg);
                                        onOperatorLoginFailed();
                                    }
                                }, e -> onOperatorLoginFailed());
                    }
                });
            }

            @Override
            public void onPreLoginFailed(String requestId) {
                onOperatorLoginFailed();
            }

            @Override
            public void onEnvChecked(String requestId) {
            }

            @Override
            public void onInitFailed(String requestId) {
                onOperatorLoginFailed();
            }
        });
    }

    /**
     * One-tap login is not possible or was left: closes the auth page and the transition screen
     * and opens code login.
     */
    public static void onOperatorLoginFailed() {
        // Clears the SDK's loading dialog and auth page, opens code login, and posts
        // DataResult(1), the same event onAuthPageOpened sends.
        AliLoginManager.dismissLoadingDialog();
        AliLoginManager.releaseLoginPage();
        ActivityNavigator.openCodeLogin();
        EventBus.getDefault().post(new DataResult(1));
    }
}
