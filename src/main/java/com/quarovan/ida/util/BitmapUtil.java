/*
 * Scales a bitmap to a given size, with the height optionally derived from the width.
 */
package com.quarovan.ida.util;

import android.graphics.Bitmap;

/**
 * 图片缩放
 */
public class BitmapUtil {

    /**
     * 缩放到给定宽高;高度为 0 时按宽度等比缩放
     */
    public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, boolean filter) {
        // A null source, a non-positive target width or a zero-width source is returned unchanged.
        if (src == null || dstWidth <= 0 || src.getWidth() <= 0) {
            return src;
        }
        if (dstHeight <= 0) {
            // A height of 0 keeps the aspect ratio: 400 by 300 scaled to width 200 gives round(300
            // × 200 / 400) = 150.
            dstHeight = Math.round((float) src.getHeight() * dstWidth / src.getWidth());
        }
        // If rounding gives 0, as with 1000 by 1 scaled to width 100, the source comes back
        // unscaled.
        if (dstHeight <= 0) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, dstWidth, dstHeight, filter);
    }
}
