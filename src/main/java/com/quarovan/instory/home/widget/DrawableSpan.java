/*
 * ImageSpan that overrides only draw, so the drawable is centred between the line's top and bottom
 * instead of being placed by the base alignment.
 */
package com.quarovan.instory.home.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Inline icon drawn centred on the text line (the "new" mark before a title). The drawable must
 * have its bounds set.
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep the translation from reaching anything drawn after this span.
        canvas.save();
        // Example: top 0, bottom 60 and a drawable 40 px tall give transY 10, which leaves 10 px
        // above and 10 px below.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
