/*
 * Answers whether the app may draw over other apps before the floating window is shown.
 */
package com.quarovan.library.player.floatUtil;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Overlay permission check of the floating player.
 */
public final class FloatPermissionUtil {

    private FloatPermissionUtil() {
    }

    public static boolean hasOverlayPermission(Context context) {
        // Below API 23 the permission comes with the install, so the check short-circuits to true;
        // from API 23 on it asks Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
