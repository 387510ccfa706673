/*
 * Static wrappers over the Umeng analytics SDK: pre-initialisation with logging off, full
 * initialisation with automatic page collection, event tracking and process-kill notification.
 */
package com.quarovan.library.analytics;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class AnalyticsHelper {

    public static void killProcess(Application context) {
        MobclickAgent.onKillProcess(context);
    }

    /**
     * 初始化
     */
    public static void initUmeng(Context context, String umengKey, String channel) {
        UMConfigure.init(context, umengKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The page collection mode is set after init, so every screen is recorded without manual
        // page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * @param context     context
     * @param eventId     事件ID
     * @param params      k-v 参数
     */
    public static void trackEvent(Context context, String eventId, Map<String, String> params) {
        // A null or empty parameter map drops the event entirely; nothing is sent for it.
        if (params != null && params.keySet().size() != 0) {
            MobclickAgent.onEvent(context, eventId, params);
        }
    }

    /**
     * 预初始化
     */
    public static void preInit(Context context, String umengKey, String channel) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context, umengKey, channel);
    }
}
