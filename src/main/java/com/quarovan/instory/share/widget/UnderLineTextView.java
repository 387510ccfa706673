/*
 * Draws a thin translucent stroke under every line of text and trims the view's measured height.
 * onMeasure lets the superclass measure, then subtracts the gap below the last line's descent. The
 * trim only applies when the height without padding equals the layout height. onDraw paints the
 * underlines first, so the text is drawn over them.
 */
package com.quarovan.instory.share.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 展示带下划线的文本，并根据最后一行文字调整自身高度。
 */
public class UnderLineTextView extends AppCompatTextView {

    private Paint paint;
    private Rect bounds;
    /**
     * Converted once from dp; at 3x density the stroke is 3px and the offset 30px.
     */
    private float strokeWidth = SizeUtils.dp2px(1.0F);
    private float underlineOffset = SizeUtils.dp2px(10.0F);


    public UnderLineTextView(Context context) {
        super(context);
        int lineHeight = SizeUtils.dp2px(30.0F);
        initPaint();
    }



    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lineHeight = SizeUtils.dp2px(30.0F);
        initPaint();
    }

    private void initPaint() {
        bounds = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#80EADCC1"));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Returns 0 when there are no lines, or when the height without padding differs from the
     * layout height, for example when a fixed height was imposed. Otherwise it returns
     * bounds.bottom minus the baseline plus descent. With bottom 120, baseline 100 and descent 8
     * it returns 12.
     */
    private int getLastLineSpace() {
        int lastLineIdx = getLineCount() - 1;
        if (lastLineIdx < 0)
            return 0;


        final Layout layout = getLayout();
        final int originBottom = getLineBounds(lastLineIdx, bounds);
        final int finalHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        final boolean matched = finalHeight == layout.getHeight();
        if (!matched) {
            return 0;
        }

        final int descent = layout.getPaint().getFontMetricsInt().descent;
        final int compensate = originBottom + descent;
        // 返回最后一行预留空间
        return bounds.bottom - compensate;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int lineCount = getLineCount();
        Layout layout = getLayout();
        for (int i = 0; i < lineCount; i++) {
            //获取基线坐标
            int basline = getLineBounds(i, bounds);

            // Each underline sits at the baseline plus the stroke width plus the offset and spans
            // the line's bounds; with baseline 100, a 3px stroke and a 30px offset it lies at y
            // 133.
            canvas.drawLine(bounds.left,
                    basline + strokeWidth + underlineOffset,
                    bounds.right,
                    basline + strokeWidth + underlineOffset,
                    paint);

        }
        // Called after the underlines are drawn, so the glyphs appear on top of them.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Must follow super.onMeasure, because the gap is computed from the measured height that
        // call has just set.
        int blankSpace = getLastLineSpace();
        int finalHeight = getMeasuredHeight() - blankSpace;
        setMeasuredDimension(getMeasuredWidth(), finalHeight);
    }


}
