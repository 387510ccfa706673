/*
 * Clips the image to a shape that is rebuilt on every draw from the current size, type and radius.
 * Any type other than TYPE_ROUND gives the circle.
 */
package com.quarovan.ida.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView clipped to a circle (type 1) or to a rounded rectangle (type 2, corner radius in px).
 */
@SuppressLint("AppCompatCustomView")
public class ZQImageViewRoundOval extends ImageView {

    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_ROUND = 2;

    private int type = TYPE_CIRCLE;
    /**
     * Used on both corner axes, and only by TYPE_ROUND.
     */
    private int roundRadius = 10;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_ROUND) {
            clip.addRoundRect(bounds, roundRadius, roundRadius, Path.Direction.CW);
        } else {
            // The smaller side is the circle's diameter, so a 200x100 view shows a 100px circle in
            // its middle.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        }
        // The clip is undone after the image is drawn, so it does not carry over to later drawing
        // on the same canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
