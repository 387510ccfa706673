// Stand-in for the Umeng analytics/push SDK (its jar does not load in the JVM host; an analytics service): only the members this app calls.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceIdForGeneral(Context context) {
        return getDeviceId(context);
    }

    /**
     * Always empty here, whereas the SDK reads the device's MAC address.
     */
    public static String getMac(Context context) {
        return "";
    }
}
