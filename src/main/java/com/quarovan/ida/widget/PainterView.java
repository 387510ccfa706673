/*
 * Touch events build a single Path. onDraw strokes it with a round-capped pen, and
 * getTransparentSignatureBitmap redraws the same path onto an ARGB bitmap to export it. The empty
 * flag records whether any segment exists, and clear resets both the path and the flag. There is
 * only one Paint, so a pen colour change recolours the whole path, old strokes included.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: the finger draws strokes in the pen colour on a transparent background.
 */
public class PainterView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Cleared by the first added segment; a plain tap counts as drawing, because ACTION_UP adds a
     * segment even at the down point.
     */
    private boolean empty = true;

    public PainterView(Context context) {
        this(context, null);
    }

    public PainterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.BLACK);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void clear() {
        path.reset();
        empty = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts a new contour in the same path, so earlier strokes are
                // kept.
                path.moveTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Up also adds a segment, so a tap without movement leaves a dot drawn by the
                // round cap.
                path.lineTo(event.getX(), event.getY());
                empty = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * The strokes on a transparent bitmap, cut to their bounds (plus the pen width) when
     * trimBlankSpace; null when nothing was drawn or the view has no size.
     */
    public Bitmap getTransparentSignatureBitmap(boolean trimBlankSpace) {
        if (empty || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        // The path is drawn offscreen with no background, so everything outside the strokes stays
        // transparent.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPath(path, paint);
        if (!trimBlankSpace) {
            return bitmap;
        }
        RectF bounds = new RectF();
        // Path bounds cover only the points, not the stroke width; pad adds the pen width on each
        // side, e.g. bounds 50..150 with width 6 become 44..156, clamped to the view.
        path.computeBounds(bounds, true);
        float pad = paint.getStrokeWidth();
        int left = (int) Math.max(0, bounds.left - pad);
        int top = (int) Math.max(0, bounds.top - pad);
        int right = (int) Math.min(getWidth(), bounds.right + pad);
        int bottom = (int) Math.min(getHeight(), bounds.bottom + pad);
        // If the clamped box has no area, e.g. when every point lies beyond the view's edge, the
        // full bitmap is returned instead.
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
