// Stand-in for Aliyun one-tap number auth, com.mobile.auth.gatewayauth (not served here): only the members this app calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-tap sign-in with the phone number of the SIM. The stand-in has no carrier gateway: every
 * check and request fails with code 600007 ("no SIM card / carrier available"), so the app falls
 * back to its code login. It never produces a token. Results arrive on the main thread.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String CODE_NO_SIM = "600007";
    private static final String NO_SIM_MESSAGE = "no SIM card or carrier network available (number auth stand-in)";

    private static PhoneNumberAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The key is dropped here, while the real SDK needs it before any check or token request can
     * succeed.
     */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    /** Reports to the auth listener that one-tap sign-in is unavailable here. */
    public void checkEnvAvailable(int type) {
        failToListener();
    }

    /**
     * The timeout is not used and a failure with an empty vendor is always posted, where the SDK
     * tries to fetch the number in advance within that timeout.
     */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed("", failure());
            }
        });
    }

    /** Reports to the auth listener that no token can be had; no auth page is shown. */
    public void getLoginToken(Context context, int timeout) {
        failToListener();
    }

    /** Empty: the stand-in has no carrier. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    private void failToListener() {
        final TokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(failure());
            }
        });
    }

    private static String failure() {
        try {
            return new JSONObject().put("code", CODE_NO_SIM).put("msg", NO_SIM_MESSAGE).toString();
        } catch (JSONException e) {
            return "{\"code\":\"" + CODE_NO_SIM + "\"}";
        }
    }
}
