package com.quarovan.library.analytics;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class AnalyticsHelper {

    /**
     * Lets the analytics SDK save its data before the process is killed.
     */
    public static void killProcess(Application context) {
        MobclickAgent.onKillProcess(context);
    }

    /**
     * 初始化
     */
    public static void initUmeng(Context context, String umeng_appkey, String App_channel) {
        // The last null is the push secret argument of UMConfigure.init.
        UMConfigure.init(context, umeng_appkey, App_channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * @param context     context
     * @param ID          事件ID
     * @param stringStringMap k-v 参数
     */
    public static void trackEvent(Context context, String ID, Map<String, String> stringStringMap) {
        // Events with a null or empty map are dropped silently; an event cannot be sent without
        // parameters.
        if (stringStringMap != null && stringStringMap.keySet().size() != 0) {
            MobclickAgent.onEvent(context, ID, stringStringMap);
        }
    }

    /**
     * 预初始化
     */
    public static void preInit(Context context, String umengKey, String channel) {
        // preInit runs with SDK logging off; initUmeng is expected to follow it for full start-up.
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context, umengKey, channel);
    }
}
