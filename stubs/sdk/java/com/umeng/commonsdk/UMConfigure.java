// Stand-in for the Umeng analytics/push SDK (its jar does not load in the JVM host; an analytics service): only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Does nothing here, whereas the SDK starts its analytics and push services.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
