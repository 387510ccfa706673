/*
 * Switches the locale used by a context's resources and the JVM default, and can save the language
 * and country through PreferenceConfig for later restoring.
 */
package com.quarovan.ida.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.quarovan.ida.sp.PreferenceConfig;

import java.util.Locale;

/**
 * 应用内切换语言
 */
public class MyMultiLanguageUtil {

    /**
     * 把 context 的语言设为 locale;persistence 为 true 时保存选择
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // setLocale exists from API 17; older versions assign the public locale field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        Locale.setDefault(locale);
        // The change applies to this Resources object; views already inflated keep their text
        // until they are recreated.
        resources.updateConfiguration(configuration, metrics);
        if (persistence) {
            // Only language and country are stored, so a locale's variant or script is not kept.
            PreferenceConfig.setLocaleLanguage(context, locale.getLanguage());
            PreferenceConfig.setLocaleCountry(context, locale.getCountry());
        }
    }
}
