/*
 * Draws the label array as rows of equal height and maps each touch's y to a row. As a finger
 * moves over the view, each newly entered row is reported once to the listener, and its label is
 * shown in the optional dialog TextView. Lifting or cancelling the touch clears the highlight and
 * hides that TextView. Nothing is drawn or reported until setB supplies labels.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index of group labels; touching a label shows it in the dialog TextView and reports
 * the label and its index.
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s, int position);
    }

    /**
     * Starts empty, and setB stores the given array itself; while there are no labels the view
     * draws nothing and hands touches to View.
     */
    private String[] labels = new String[0];
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted row, or -1 when no finger is down.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setB(String[] labels) {
        this.labels = labels;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labels.length == 0) {
            return;
        }
        float itemHeight = getHeight() / (float) labels.length;
        // The text size fits both the row and the width; e.g. 20 labels in 400px with width 30
        // gives min(14, 24) = 14.
        paint.setTextSize(Math.min(itemHeight * 0.7f, getWidth() * 0.8f));
        for (int i = 0; i < labels.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.GRAY);
            // Each label's baseline sits three quarters of the way down its row.
            canvas.drawText(labels[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (labels.length == 0) {
            return super.onTouchEvent(event);
        }
        // The row index is the touch's fraction of the height times the label count; e.g. y = 250
        // in 500px with 26 labels gives 13. A touch below the bottom gives an index of at least
        // the label count, which the range check below ignores.
        int index = (int) (event.getY() / getHeight() * labels.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Comparing with choose reports each row once per pass over it, not on every move event.
        if (index != choose && index >= 0 && index < labels.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(labels[index], index);
            }
            if (textDialog != null) {
                textDialog.setText(labels[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        return true;
    }
}
