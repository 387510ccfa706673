/*
 * Image view that fits a bitmap into its bounds and then lets the user drag it, pinch-zoom it and
 * double-tap-zoom it by editing the image matrix. drawMatrix is the matrix on screen, and
 * savedMatrix is a snapshot taken when a gesture starts. Each move rebuilds drawMatrix from that
 * snapshot plus the offset or ratio since the start, so moves do not compound. Touches go to the
 * double-tap detector first and reach the drag and pinch logic only when the detector does not
 * consume them.
 */
package com.quarovan.instory.mine.honorpic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.quarovan.ida.MyApplication;

@SuppressLint("AppCompatCustomView")
public class ZoomImageView extends ImageView implements View.OnTouchListener,
        ScaleGestureDetector.OnScaleGestureListener {

    private Matrix savedMatrix = new Matrix();
    private Matrix drawMatrix = new Matrix();
    private PointF startPoint = new PointF();
    private PointF midPoint = new PointF();
    private float oldDistance = 1f;

    /**
     * Gesture state: 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch.
     */
    private int TOUCH_MODE = 0;

    /**
     * This bound and minScale are used only by double-tap zoom, not by pinching.
     */
    private float maxScale = 2f;

    private float minScale = 0.5f;

    /**
     * When false, setFittedBitmap shows the bitmap without changing the matrix.
     */
    private boolean fitToView = true;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private GestureDetector gestureDetector;

    public ZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        configuration.getScaledTouchSlop();
        ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(context,
                this);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                drawMatrix.reset();
                float x = e.getX();
                float y = e.getY();
                float scale = getScale();
                // Starts from the drawable centred in the view at its intrinsic size, so this
                // expects a drawable to be set.
                int dx = getWidth() / 2 - getDrawable().getIntrinsicWidth() / 2;
                int dy = getHeight() / 2 - getDrawable().getIntrinsicHeight() / 2;
                drawMatrix.postTranslate(dx, dy);
                // Zooms in by doubling up to maxScale, otherwise zooms out by halving down to
                // minScale. From scale 1 it goes to 2, and from 2 it goes back to 1.
                if (scale < maxScale) {
                    drawMatrix.postScale(Math.min(scale * 2, maxScale), Math.min(scale * 2, maxScale), getWidth() / 2, getHeight() / 2);
                } else {
                    drawMatrix.postScale(Math.max(scale / 2, minScale), Math.max(scale / 2, minScale), getWidth() / 2, getHeight() / 2);
                }
                // Moves the view centre, around which the zoom was applied, to the tapped point.
                drawMatrix.postTranslate(x - getWidth() / 2, y - getHeight() / 2);
                setImageMatrix(drawMatrix);
                return true;
            }
        });
        setOnTouchListener(this);
    }

    private float computeSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Distance between the first two pointers, used on pointer-down and on moves while
        // pinching.
        return (float) Math.sqrt(x * x + y * y);
    }

    private void computeMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private int getDisplayWidthPx() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    private int getDisplayHeightPx() {
        return MyApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public void setFittedBitmap(Bitmap bm, int width, int height) {
        super.setImageBitmap(bm);
        if (bm == null || !fitToView) {
            return;
        }
        // Once the view is laid out, its own size replaces the width and height passed in.
        if (getWidth() > 0 && getHeight() > 0) {
            width = this.getWidth();
            height = this.getHeight();
        }
        drawMatrix.reset();
        // Resets the snapshot to identity, so getScale reports 1 until the next gesture takes a
        // snapshot.
        savedMatrix.set(drawMatrix);
        int pWidth = bm.getWidth();
        int pHeight = bm.getHeight();
        // Uniform fit scale. For example, a 540x540 bitmap in a 1080x1920 view gives min(2, 3.56)
        // = 2, which produces a 1080x1080 image placed with dx 0 and dy 420.
        float scale = Math.min(((float) width / (float) pWidth), ((float) height / (float) pHeight));
        drawMatrix.postScale(scale, scale, 0, 0);
        int dx = ((int) (width - pWidth * scale)) / 2;
        int dy = ((int) (height - pHeight * scale)) / 2;
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    public float getScale() {
        float[] f = new float[9];
        savedMatrix.getValues(f);
        // Element 0 is the horizontal scale of savedMatrix, not of the matrix currently drawn.
        return f[0];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // A consumed double tap skips the drag and pinch handling.
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        ZoomImageView view = (ZoomImageView) v;
        // Masking removes the pointer index, so pointer-down and pointer-up events match their
        // cases.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(drawMatrix);
                startPoint.set(ev.getX(), ev.getY());
                TOUCH_MODE = 1;
                break;

            case MotionEvent.ACTION_UP:

                TOUCH_MODE = 0;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                TOUCH_MODE = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = computeSpacing(ev);
                // A pinch starts only if the fingers are more than 10 px apart, which keeps the
                // later division by oldDistance well away from zero.
                if (oldDistance > 10f) {
                    savedMatrix.set(drawMatrix);
                    computeMidPoint(midPoint, ev);
                    TOUCH_MODE = 2;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (TOUCH_MODE == 1) {
                    drawMatrix.set(savedMatrix);
                    drawMatrix.postTranslate(ev.getX() - startPoint.x,
                            ev.getY() - startPoint.y);
                } else if (TOUCH_MODE == 2) {
                    float newDistance = computeSpacing(ev);
                    if (newDistance > 10f) {
                        drawMatrix.set(savedMatrix);
                        // Ratio to the spacing at the start of the pinch. For example, fingers
                        // moving from 200 px to 300 px apart give a scale of 1.5, applied to the
                        // snapshot around the midpoint.
                        float scale = (newDistance / oldDistance);
                        drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
        }
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        view.setScaleType(ScaleType.MATRIX);
        view.setImageMatrix(drawMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Routes every bitmap through fitting using the current view size, or the display size
        // before the view is laid out.
        setFittedBitmap(bm, getWidth() > 0 ? getWidth() : getDisplayWidthPx(),
                getHeight() > 0 ? getHeight() : getDisplayHeightPx());
    }
}
