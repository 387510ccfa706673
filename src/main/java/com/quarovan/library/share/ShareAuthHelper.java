/*
 * Maps a platform name to the SDK's platform and stops early with onAuthResult(false) when the
 * name is unknown or the platform's app is not installed. Otherwise it clears any stored
 * authorization and requests the user's profile. The SDK callbacks go to the listener, with the
 * profile map copied into a HashMap and also serialized to JSON.
 */
package com.quarovan.library.share;

import android.app.Activity;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in through the share SDK, by platform name ("Wechat", "Facebook", "Line").
 */
public class ShareAuthHelper {

    public interface AuthListener {
        /** Called when the platform's app is missing (false); the sign-in does not start. */
        void onAuthResult(boolean isClientValid);

        /** result is the platform's fields as JSON; value holds the same fields. */
        void onAuthComplete(String result, HashMap<String, Object> value);

        void onCancel();

        void onError(Throwable e);
    }

    public static void authorize(Activity activity, String platformName, final AuthListener listener) {
        SHARE_MEDIA platform = toPlatform(platformName);
        UMShareAPI api = UMShareAPI.get(activity);
        // An unknown name is reported the same way as a missing app, and the profile request is
        // never made.
        if (platform == null || !api.isInstall(activity, platform)) {
            listener.onAuthResult(false);
            return;
        }
        // a fresh sign-in every time, never an earlier one
        api.deleteOauth(activity, platform, null);
        api.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // A null data map gives an empty map, and the JSON text is then {}.
                HashMap<String, Object> value = new HashMap<>();
                if (data != null) {
                    value.putAll(data);
                }
                // Both arguments come from the same map; changes the receiver makes to value do
                // not alter the JSON string, which is already built.
                listener.onAuthComplete(new Gson().toJson(value), value);
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                // Errors and cancellations are passed on as they arrive; onAuthResult is never
                // called once the request has started.
                listener.onError(t);
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                listener.onCancel();
            }
        });
    }

    /**
     * Names must match exactly, including case; anything else, null included, gives null.
     */
    private static SHARE_MEDIA toPlatform(String platformName) {
        if ("Wechat".equals(platformName)) {
            return SHARE_MEDIA.WEIXIN;
        } else if ("Facebook".equals(platformName)) {
            return SHARE_MEDIA.FACEBOOK;
        } else if ("Line".equals(platformName)) {
            return SHARE_MEDIA.LINE;
        }
        return null;
    }
}
