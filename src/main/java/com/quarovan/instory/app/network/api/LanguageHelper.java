/*
 * Static helper that turns the device locale into the language values used by requests, and keeps
 * a device-to-server clock offset. HeaderInterceptor updates the offset on each reply, and
 * getServerTime and getTimestamp read it. All language variants derive from getLanguageType, so
 * they always agree.
 */
package com.quarovan.instory.app.network.api;

import com.quarovan.ida.MyApplication;
import com.quarovan.instory.helper.SessionHelper;

/**
 * Language and server-clock values sent with requests and signed into links. Language 1 is
 * simplified Chinese, 2 traditional Chinese.
 */
public class LanguageHelper {

    /** Server time minus device time, taken from the Date header of the last reply. */
    private static volatile long serverTimeOffset = 0L;

    public static int getLanguageType() {
        // Any non-Chinese locale also yields 2.
        return SessionHelper.isChineseLocale(MyApplication.getInstance()) ? 1 : 2;
    }

    public static int getLanguage() {
        return getLanguageType();
    }

    public static int getLanguageCode() {
        return getLanguageType();
    }

    /** "zh-CN" or "zh-TW", as sent in the language header and signatures. */
    public static String getLanguageTag() {
        return getLanguageType() == 1 ? "zh-CN" : "zh-TW";
    }

    public static String getLanguagePath() {
        return String.valueOf(getLanguageType());
    }

    public static String getLanguageQuery() {
        // For example, "i18n=1" on a Chinese locale.
        return "i18n=" + getLanguageType();
    }

    /** The area id of the session token. */
    public static String getRegion() {
        return String.valueOf(SessionHelper.getAreaId());
    }

    /** Current server time in milliseconds, as text. */
    public static String getServerTime() {
        // Before any reply the offset is 0, so this is just the device time.
        return String.valueOf(System.currentTimeMillis() + serverTimeOffset);
    }

    public static String getTimestamp() {
        return getServerTime();
    }

    static void setServerTime(long serverMillis) {
        // For example, server 1,000,500 ms and device 1,000,000 ms give an offset of 500, and
        // later server times read 500 ms ahead of the device clock.
        serverTimeOffset = serverMillis - System.currentTimeMillis();
    }
}
