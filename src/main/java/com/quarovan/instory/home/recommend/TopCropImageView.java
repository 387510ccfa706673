/*
 * Draws its image scaled to fill the view without distortion, centred horizontally and pinned to
 * the top. It switches to matrix scaling and recomputes the matrix whenever the frame is set or
 * layout runs.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class TopCropImageView extends ShapeableImageView {
    public TopCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
        setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context,  AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    // Scales the drawable to cover the view, centres it horizontally and keeps its top edge at the top.
    private void updateMatrix() {
        if (getDrawable() == null) {
            return;
        }
        Matrix matrix = getImageMatrix();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale;
        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight =  getDrawable().getIntrinsicHeight();
        // Cross-multiplying compares aspect ratios without dividing. Example: a 200x100 drawable
        // in a 100x100 view takes the height branch with scale 1, so xOff = (100 - 200) * 0.5 =
        // -50 trims both sides equally.
        if (drawableWidth * height > drawableHeight * width) {
            scale = (float) height /  (float) drawableHeight;
        } else {
            scale = (float) width /  (float)  drawableWidth;
        }
        float xOff = (width - (scale * drawableWidth)) * 0.5f;
        // yOff stays 0, so any vertical overflow is cut only from the bottom.
        float yOff = 0;
        matrix.setScale(scale, scale);
        matrix.postTranslate(xOff, yOff);
        setImageMatrix(matrix);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override protected boolean setFrame( int l,  int t,  int r,  int b) {
        // This runs before super stores the new frame, so it still sees the old size. onLayout
        // repeats the calculation with the new size.
        updateMatrix();
        return super.setFrame(l, t, r, b);
    }
}
