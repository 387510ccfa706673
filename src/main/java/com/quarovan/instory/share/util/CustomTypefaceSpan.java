/*
 * A text span that puts its typeface on the paint for both measuring and drawing. When the new
 * font lacks a bold or italic style that the paint's old font had, the missing style is faked on
 * the paint.
 */
package com.quarovan.instory.share.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

class CustomTypefaceSpan extends TypefaceSpan {

    private Typeface typeface;
    private void applyTypeface(Paint paint, Typeface tf) {
        if (tf == null) {
            return;
        }
        int oldStyle;
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is faked.
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles the old typeface had but the new one lacks are faked; e.g. old BOLD_ITALIC (3)
        // over a NORMAL (0) font gives fake 3, so both fake bold and a -0.25 skew are set.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // The negative skew slants the glyph tops to the right, which is how the italic is
            // faked.
            paint.setTextSkewX(-0.25f);
        }

        paint.getShader();
        // The typeface is set after the fake flags, and those flags stay on the paint until
        // something else clears them.
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Measuring and drawing run the same steps, so the measured width matches what is drawn,
        // fake bold included.
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    /**
     * The null family leaves all typeface choice to the typeface field; with that field unset,
     * applyTypeface leaves the paint as it is.
     */
    protected CustomTypefaceSpan() {
        super((String) null);
    }
}
