/*
 * Two-state switch drawn as a pill with a white knob at the on or off end. The view is its own
 * click listener: each tap on an enabled switch flips isOpen and tells the SlideListener, while
 * setState only redraws. Setting another OnClickListener on the view replaces this one, and taps
 * then no longer flip the switch.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch: a tap flips it and tells the SlideListener (open = on, close = off).
 * setState changes it without telling the listener.
 */
public class SwitchButton extends View implements View.OnClickListener {

    public interface SlideListener {
        void open();

        void close();
    }

    private boolean isOpen;
    private SlideListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    public void setState(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // A disabled switch keeps its state and tells the listener nothing.
        if (!isEnabled()) {
            return;
        }
        isOpen = !isOpen;
        invalidate();
        if (listener != null) {
            if (isOpen) {
                listener.open();
            } else {
                listener.close();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(isOpen ? Color.parseColor("#4CD964") : Color.LTGRAY);
        // A corner radius of half the height turns the ends into semicircles.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is half the height minus 2px, and the knob is centred half a height in
        // from the chosen end; e.g. an 80x40 view gives radius 18 at x = 20 when off or 60 when
        // on.
        float r = h / 2 - 2;
        canvas.drawCircle(isOpen ? w - h / 2 : h / 2, h / 2, Math.max(r, 0), paint);
    }
}
