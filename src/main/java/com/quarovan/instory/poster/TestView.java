/*
 * Custom view that draws an unfilled circle, a red half arc and a text label around a point
 * derived from its width. Every coordinate comes from getWidth, which is used for both x and y, so
 * the drawing lines up only in a view that is at least as tall as it is wide.
 */
package com.quarovan.instory.poster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TestView extends View {

    public TestView(Context context) {
        super(context);
    }

    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The paints are rebuilt on every draw call; the first one keeps the default black color.
        Paint circlebigpaint = new Paint();
        circlebigpaint.setStyle(Paint.Style.STROKE);
        circlebigpaint.setStrokeWidth(100);
        circlebigpaint.setAntiAlias(true);

        Paint redpaint = new Paint();
        redpaint.setColor(Color.RED);
        redpaint.setStrokeWidth(50);
        redpaint.setStyle(Paint.Style.STROKE);
        circlebigpaint.setAntiAlias(true);

        Paint textpaint = new Paint();
        textpaint.setColor(Color.BLUE);
        textpaint.setStyle(Paint.Style.STROKE);
        textpaint.setTextSize(50);
        textpaint.setAntiAlias(true);
        //计算中间位置
        int center = getWidth() / 2;
        int rundCircleWidth = getWidth();//控件宽度
        double left = rundCircleWidth * 0.1;//左边离边框距离
        double right =  rundCircleWidth * 0.9;//右边离边框距离
        double width = rundCircleWidth * 0.5;//用于画大圆点的宽度
        // The arc bounds sit at 10% and 90% of the width on both axes; for example, width 400
        // gives the square from 40 to 360.
        RectF rectF = new RectF((float) left, (float) left, (float) right, (float) right);
        // The radius is a quarter of the width, so width 400 gives radius 100, centered at (200,
        // 200).
        canvas.drawCircle(center, center, (float) (width / 2), circlebigpaint);
        // Starting at 270 degrees, which is the top, and sweeping 180 clockwise draws the right
        // half of the ring.
        canvas.drawArc(rectF,  270, 180, false, redpaint);
        // The text starts at the center point, with its baseline 12 pixels below it.
        canvas.drawText("拾掇拾掇非对方", 0, "拾掇拾掇非对方".length(), center, center + 12, textpaint);
    }

    /**
     * 测量View大小
     *
     * @param widthMeasureSpec TestView的父容器对它的约束，和高没有半毛钱关系
     * @param heightMeasureSpec TestView的父容器对它的约束，和宽没有半毛钱关系
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
