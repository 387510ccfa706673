/*
 * Switches the app-wide AppCompat night mode to forced dark or forced light from one flag; it
 * never selects follow-system mode.
 */
package com.quarovan.library.imui.helper;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeHelper {

    public static void setNightMode(boolean isDark) {
        if (isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

}
