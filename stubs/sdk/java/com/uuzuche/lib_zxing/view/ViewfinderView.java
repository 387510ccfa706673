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

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, top, paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, w, top + side, paint);
        canvas.drawRect(0, top + side, w, h, paint);
        paint.setColor(Color.GREEN);
        int len = side / 10;
        int t = Math.max(4, side / 60);
        canvas.drawRect(left, top, left + len, top + t, paint);
        canvas.drawRect(left, top, left + t, top + len, paint);
        canvas.drawRect(left + side - len, top, left + side, top + t, paint);
        canvas.drawRect(left + side - t, top, left + side, top + len, paint);
        canvas.drawRect(left, top + side - t, left + len, top + side, paint);
        canvas.drawRect(left, top + side - len, left + t, top + side, paint);
        canvas.drawRect(left + side - len, top + side - t, left + side, top + side, paint);
        canvas.drawRect(left + side - t, top + side - len, left + side, top + side, paint);
    }
}
