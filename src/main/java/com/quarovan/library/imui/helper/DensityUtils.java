/*
 * Converts dp to pixels with the system display density, adding 0.5 so that truncation rounds
 * positive values to the nearest pixel.
 */
package com.quarovan.library.imui.helper;

import android.content.res.Resources;

public final class DensityUtils {

    public static int dpToPx(float dpValue) {
        float scale = Resources.getSystem()
                .getDisplayMetrics()
                .density;

        return (int) (dpValue * scale + 0.5f);
    }

}
