/*
 * Returns the screen width in pixels by delegating to DensityUtils, which reads the display
 * metrics.
 */
package com.quarovan.library.util;

import android.content.Context;

/**
 * Screen size in px.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }
}
