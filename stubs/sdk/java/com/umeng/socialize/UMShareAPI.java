// Stand-in for Umeng share, com.umeng.socialize (not served here): only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Checks for the platform apps. Third-party sign-in is not available in the stand-in:
 * getPlatformInfo() always ends in onError and never hands out an account.
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    /** The listener of the last getPlatformInfo call: a test plays the platform's answer on it. */
    public static UMAuthListener lastAuthListener;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** Whether the app the platform needs is installed (SMS and e-mail need none). */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String appPackage = platform == null ? null : platform.getAppPackage();
        if (appPackage == null) {
            return platform != null;
        }
        try {
            context.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** No sign-in is ever kept by the stand-in. */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Nothing is stored, so nothing is removed; the listener is not called. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    }

    /** Always fails: the stand-in cannot sign in to a platform. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        lastAuthListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE,
                        new UnsupportedOperationException("third-party sign-in is not available (Umeng share stand-in)"));
            }
        });
    }

    /**
     * Empty here; the real UMShareAPI frees the activity and listener references it holds.
     */
    public void release() {
    }
}
