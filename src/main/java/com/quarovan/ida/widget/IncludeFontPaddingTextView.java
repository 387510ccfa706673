package com.quarovan.ida.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class IncludeFontPaddingTextView extends TextView {

    private Paint.FontMetricsInt fontMetrics = null;
    private boolean includeFontPadding = false;

    public IncludeFontPaddingTextView(Context context) {
        super(context);
    }

    public IncludeFontPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncludeFontPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!includeFontPadding) {
            if (fontMetrics == null) {
                fontMetrics = new Paint.FontMetricsInt();
                getPaint().getFontMetricsInt(fontMetrics);
            }
            canvas.translate(0, fontMetrics.top - fontMetrics.ascent);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setIncludeFontPadding(boolean includepad) {
        includeFontPadding = includepad;
    }
}
