/*
 * Zoomable, draggable picture view that inherits all zoom and drag behaviour from its parent and
 * adds one method, a bitmap setter that hands the picture and its target size to the inherited
 * fitting routine.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The ida honour-picture layer that can be zoomed and dragged; same view as the instory one,
 * with the bitmap setter under the name the ida screens call.
 */
public class ZoomImageView extends com.quarovan.instory.mine.honorpic.ZoomImageView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the bitmap fitted to the given layer size in pixels.
     */
    public void setImageBitmap(Bitmap bm, int width, int height) {
        // The parent's setFittedBitmap does the fitting, so this shows the same result as the
        // parent view for the same bitmap and size.
        setFittedBitmap(bm, width, height);
    }
}
