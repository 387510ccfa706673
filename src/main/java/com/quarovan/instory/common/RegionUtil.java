/*
 * Reads the country of the system's first locale and compares its two-letter code with fixed
 * regions. Every check reads the locale again, so a changed system language takes effect on the
 * next call.
 */
package com.quarovan.instory.common;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The device's region, from the system locale's country (not the app's language setting, nor the
 * account's area). "Greater China" here is the mainland, Hong Kong and Macau; Taiwan and Malaysia
 * are asked about separately.
 */
public class RegionUtil {

    static String getCountry() {
        // Resources.getSystem() gives the device configuration, not the app's. getLocales needs
        // API 24, and get(0) is null on an empty list.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale == null ? "" : locale.getCountry();
    }

    public static boolean isChinaMainland() {
        return "CN".equals(getCountry());
    }

    public static boolean isGreaterChinaRegion() {
        String country = getCountry();
        return "CN".equals(country) || "HK".equals(country) || "MO".equals(country);
    }

    public static boolean isTaiwanRegion() {
        return "TW".equals(getCountry());
    }

    public static boolean isMalaysiaRegion() {
        return "MY".equals(getCountry());
    }

    /** Whether the region-bound features (e.g. reading a shared article from the clipboard) run. */
    public static boolean isSupported() {
        return isGreaterChinaRegion();
    }

    /** The region's display name, in Chinese when {@code chinese}, else in the device language. */
    public static String getRegionName(boolean chinese) {
        String country = getCountry();
        // A locale without a country, such as plain "zh", gives "" here and false from every
        // region check.
        if (country.isEmpty()) {
            return "";
        }
        // The locale carries only a country, so getDisplayCountry yields the region's name in the
        // chosen language.
        Locale region = new Locale("", country);
        return chinese ? region.getDisplayCountry(Locale.SIMPLIFIED_CHINESE) : region.getDisplayCountry();
    }
}
