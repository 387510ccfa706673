// Stand-in for yipianfengye lib_zxing (not served here): only the members this app calls.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Dims the preview around a centred square frame with green corners. */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Ignores the layout attributes, whereas the library reads the frame size and corner colour
     * from them.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws a static frame with no scanning line and no redraw loop, unlike the library's animated
     * scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, width, top + side, paint);
        canvas.drawRect(0, top + side, width, height, paint);
        paint.setColor(Color.GREEN);
        int len = side / 10;
        int thickness = Math.max(4, side / 60);
        canvas.drawRect(left, top, left + len, top + thickness, paint);
        canvas.drawRect(left, top, left + thickness, top + len, paint);
        canvas.drawRect(left + side - len, top, left + side, top + thickness, paint);
        canvas.drawRect(left + side - thickness, top, left + side, top + len, paint);
        canvas.drawRect(left, top + side - thickness, left + len, top + side, paint);
        canvas.drawRect(left, top + side - len, left + thickness, top + side, paint);
        canvas.drawRect(left + side - len, top + side - thickness, left + side, top + side, paint);
        canvas.drawRect(left + side - thickness, top + side - len, left + side, top + side, paint);
    }
}
