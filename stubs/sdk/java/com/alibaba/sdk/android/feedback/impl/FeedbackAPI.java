// Stand-in for the Aliyun feedback SDK (not served here): only the members this app calls.
package com.alibaba.sdk.android.feedback.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

import org.json.JSONObject;

/**
 * Feedback entry points. The stand-in has no feedback service: it opens nothing and always
 * reports 0 unread replies; the user nick and extra info are only kept.
 */
public class FeedbackAPI {
    private static String userNick;
    private static JSONObject appExtInfo;

    public static void setUserNick(String nick) {
        userNick = nick;
    }

    public static void setAppExtInfo(JSONObject extInfo) {
        appExtInfo = extInfo;
    }

    /** Opens nothing (there is no feedback page in the stand-in). */
    public static void openFeedbackActivity() {
        Log.i("FeedbackAPI", "feedback page is not available (stand-in)");
    }

    public static void getFeedbackUnreadCount(final IUnreadCountCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0);
            }
        });
    }
}
