/*
 * TextView that draws its text twice per frame, first stroked in black and then filled in its own
 * colour on top, so a black outline shows around each glyph.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Subtitle text with a dark outline, so it reads on any video frame.
 */
public class StroeTextView extends AppCompatTextView {

    /**
     * In px, not dp; the stroke straddles the glyph edge, so about 2 px of outline show outside
     * it.
     */
    private static final float STROKE_WIDTH = 4.0F;

    public StroeTextView(Context context) {
        super(context);
    }

    public StroeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StroeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The real colour is saved before the outline pass overwrites it and is restored for the
        // fill pass, so the colour the view was given survives each draw.
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        // Outline pass, then the normal fill on top.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Reset so the fill pass is not widened by the outline's stroke width.
        paint.setStrokeWidth(0);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
