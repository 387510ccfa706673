/*
 * Switches and persists the app's display locale through the Android resource configuration. A
 * chosen locale is applied with updateLocale and saved as language and country strings under two
 * SpUtils keys. attachLocale, applyStoredLocale and restoreLocale later read those keys back and
 * reapply them, keeping the current configuration's locale when either key is empty. From API 24
 * the stored locale reaches the app through a new configuration context; on older versions the
 * existing Resources are updated in place.
 */
package com.quarovan.library.util.locale;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.quarovan.library.util.SpUtils;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Maps 1 to Simplified Chinese and 2 to Traditional Chinese, while any other value re-applies
     * the locale already in the configuration. Each case is applied and saved, so the stored keys
     * match the last call.
     */
    public static void setAppLocale(Context context, int lang) {
        Locale locale;
        if (lang == 1) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (lang == 2) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = LocaleUtils.getLocale(context);
        }
        LocaleUtils.updateLocale(context, locale, true);
    }

    /**
     * Changes the Resources' Configuration object in place and pushes it with updateConfiguration
     * on every API level. On N and above the context returned by createConfigurationContext is not
     * used here, so the change reaches callers through updateConfiguration.
     */
    public static void updateLocale(Context context, Locale locale, boolean save) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            conf.setLocale(locale);
            conf.setLocales(new LocaleList(locale));
            context.createConfigurationContext(conf);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }

        res.updateConfiguration(conf, dm);
        if (save) {
            saveLocale(context, locale);
        }
    }

    /**
     * Locale
     * 获取存储的，未改变时，返回，当前系统的Locale
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static Context createStoredLocaleContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();

        // Starts from the current locale and switches to the stored one only when both stored
        // strings are non-empty and differ from it; for example, current zh_CN with stored zh and
        // TW yields zh_TW.
        Locale myLocale = getLocale(context);
        String storedLanguage = SpUtils.getString(context, "locale_language");
        String storedCountry = SpUtils.getString(context, "locale_country");
        if (!TextUtils.isEmpty(storedLanguage) && !TextUtils.isEmpty(storedCountry)) {

            if (!isSameLocale(myLocale, storedLanguage, storedCountry)) {
                myLocale = new Locale(storedLanguage, storedCountry);
            }

        }

        configuration.setLocale(myLocale);
        configuration.setLocales(new LocaleList(myLocale));
        // The caller must use this returned context for the stored locale to show; the
        // configuration it was built from is the Resources' own object, changed in place.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Locale
     * 获取当前配置的Locale
     */
    public static Locale getLocale(Context context) {
        // On N and above this takes the first entry of the locale list; below N it reads the
        // single locale field.
        Configuration configuration = context.getResources().getConfiguration();
        Locale myLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            myLocale = configuration.getLocales().get(0);
        } else {
            myLocale = configuration.locale;
        }
        return myLocale;
    }

    /**
     * Returns the context to use. On N and above that is a new context carrying the stored locale;
     * below N the given context's resources are updated in place and the same context is returned.
     */
    public static Context attachLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createStoredLocaleContext(context);
        } else {
            applyStoredLocale(context);
            return context;
        }
    }

    /**
     * Compares language and country exactly, so a locale that also has a script or variant still
     * matches when these two parts match.
     */
    public static boolean isSameLocale(Locale myLocale, String storedLanguage, String storedCountry) {
        String currentLanguage = myLocale.getLanguage();
        String currentCountry = myLocale.getCountry();
        return currentLanguage.equals(storedLanguage) && currentCountry.equals(storedCountry);
    }

    /**
     * Unlike the other readers, this does not check for empty stored values first; restoreLocale
     * does that check before calling it.
     */
    public static boolean isStoredLocaleCurrent(Context context) {
        Locale current = getLocale(context);
        String currentLanguage = current.getLanguage();
        String currentCountry = current.getCountry();

        String storedLanguage = SpUtils.getString(context, "locale_language");
        String storedCountry = SpUtils.getString(context, "locale_country");
        return currentLanguage.equals(storedLanguage) && currentCountry.equals(storedCountry);
    }

    /**
     * Only language and country are stored, so any script or variant is lost when the locale is
     * rebuilt from these keys.
     */
    public static void saveLocale(Context context, Locale locale) {
        SpUtils.putString(context, "locale_language", locale.getLanguage());
        SpUtils.putString(context, "locale_country", locale.getCountry());
    }

    /**
     * The below-N path of attachLocale: it picks the locale the same way as
     * createStoredLocaleContext, but updates the existing Resources configuration instead of
     * creating a context.
     */
    public static void applyStoredLocale(Context context) {

        Locale myLocale = getLocale(context);
        String storedLanguage = SpUtils.getString(context, "locale_language");
        String storedCountry = SpUtils.getString(context, "locale_country");

        if (!TextUtils.isEmpty(storedLanguage) && !TextUtils.isEmpty(storedCountry)) {

            if (!isSameLocale(myLocale, storedLanguage, storedCountry)) {
                myLocale = new Locale(storedLanguage, storedCountry);
            }

        }

        Configuration config = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(myLocale);
        } else {
            config.locale = myLocale;
        }

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(config, dm);
    }

    /**
     * Reapplies the stored locale only when both keys are set and differ from the current locale,
     * passing save=false because the values are already stored.
     */
    public static void restoreLocale(Context context) {
        String storedLanguage = SpUtils.getString(context, "locale_language");
        String storedCountry = SpUtils.getString(context, "locale_country");

        if (!TextUtils.isEmpty(storedLanguage) && !TextUtils.isEmpty(storedCountry)) {

            if (!isStoredLocaleCurrent(context)) {
                Locale locale = new Locale(storedLanguage, storedCountry);
                updateLocale(context, locale, false);
            }
        }
    }
}
