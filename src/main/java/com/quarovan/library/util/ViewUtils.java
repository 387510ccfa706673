/*
 * Renders a view group that is already laid out into a new bitmap, scaled to a target width with
 * its aspect ratio kept.
 */
package com.quarovan.library.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * Draws views into bitmaps.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Draws the laid-out group into a bitmap scaled to {@code targetWidth} px wide, keeping its
     * aspect ratio, on a white background.
     */
    public static Bitmap captureScaledViewGroup(ViewGroup viewGroup, float targetWidth) {
        int width = viewGroup.getWidth();
        int height = viewGroup.getHeight();
        // A group that has not been measured and laid out has zero size, so null is returned.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // e.g. a 1080 × 1920 group with a target of 540 gives scale 0.5 and a 540 × 960 bitmap.
        float scale = targetWidth / width;
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width * scale), Math.max(1, Math.round(height * scale)),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill shows through the transparent parts of the views.
        canvas.drawColor(Color.WHITE);
        // Scaling the canvas lets the views draw at their own sizes while filling the smaller
        // bitmap.
        canvas.scale(scale, scale);
        viewGroup.draw(canvas);
        return bitmap;
    }
}
