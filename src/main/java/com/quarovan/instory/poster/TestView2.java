/*
 * Animated bar graph view that draws barCount gradient-filled bars across the middle 60% of its
 * width and redraws itself every refreshInterval milliseconds. Styled attributes set the count,
 * spacing, interval and colors. onSizeChanged derives the bar width and gradient from the measured
 * size. setCurrentHeight supplies per-bar tops, which each frame pushes down by a random amount.
 * Touches are tracked and logged, and computeScroll moves the parent while the scroller reports
 * progress.
 */
package com.quarovan.instory.poster;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.quarovan.instory.R;

public class TestView2 extends View {
    private int viewWidth;
    private int viewHeight;
    private int barWidth; // 每个矩形的宽度
    private float barSpacing;//间隔
    private int refreshInterval; // 刷新时间间隔
    private int barCount; // 矩形的个数
    private Paint paint=new Paint();
    private int startColor, endColor;//渐变颜色
    private LinearGradient gradient;
    private float[] heights;//数据

    public TestView2(Context context) {
        this(context, null);
    }

    public TestView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        // These values are overwritten by the styled attributes read below.
        barSpacing = 5;
        barCount = 10;
        //取消锯齿
        paint.setAntiAlias(true);
        //内部填充
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioBarGraph);
        // Attributes are read by index from the AudioBarGraph styleable: 2 count, 3 spacing, 1
        // interval, 4 start color, 0 end color.
        barCount = a.getInt(2, 10);
        barSpacing = a.getFloat(3, 3f);
        refreshInterval = a.getInt(1, 300);
        startColor = a.getColor(4, Color.YELLOW);
        endColor = a.getColor(0, Color.BLUE);
        // The TypedArray must not be read after recycle.
        a.recycle();
    }

    // 初始化动画
    private Scroller scroller;

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the scroller has an offset, each step scrolls the parent, which must be a View for
        // the cast, then invalidates to request the next step.
        if (scroller.computeScrollOffset()) {
            ((View) getParent()).scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //---------------------------波形图
        if (heights != null) {
            //绘制柱状图
            for (int i = 0; i < barCount; i++) {
                int Max = 50;
                int Min = 0;
                // Math.random is below 1, so the offset falls in 0..49 and the bar tops jitter
                // from frame to frame.
                int item = Min+(int)(Math.random()*(Max-Min));//取随机值
                // heights needs at least barCount entries or indexing throws. The left edge is a
                // 20% margin plus i bar widths plus barSpacing, and the right edge is the margin
                // plus (i+1) widths. For example, width 500, 10 bars and spacing 3 give barWidth
                // 30, so bar 0 spans 103 to 130.
                canvas.drawRect((float) (viewWidth*0.4/2+barWidth*i +  barSpacing), item+heights[i], (float)( viewWidth*0.4/2+barWidth*(i+1)), viewHeight, paint);
            }
        } else {
            for (int i = 0; i < barCount; i++) {
                // Without data every bar spans the full height.
                canvas.drawRect((float)( viewWidth*0.4/2+barWidth*i+barSpacing), 0, (float)(viewWidth*0.4/2+barWidth*(i+1) ), viewHeight, paint);
            }
        }

        // Schedules the next frame from inside onDraw, so the view keeps redrawing every
        // refreshInterval milliseconds.
        postInvalidateDelayed(refreshInterval);
    }

    // 重写该方法，实现自定义布局
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mwidth, mheight;
        // Any mode other than EXACTLY, including AT_MOST, falls back to 200 pixels.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            mwidth = widthSize;
        } else {
            mwidth = 200;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            mheight = heightSize;
        } else {
            mheight = 200;
        }
        setMeasuredDimension(mwidth, mheight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        // The bars share 60% of the width, and integer truncation can leave a few pixels unused;
        // for example, width 505 with 10 bars gives 30.
        barWidth = (int) (viewWidth*0.6/barCount);
        // The gradient vector runs from (0,0) to (barWidth, viewHeight); with CLAMP, points past
        // its end take endColor.
        gradient = new LinearGradient(0, 0, barWidth, viewHeight, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    // 上一次的坐标
    private int lastX;
    private int lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates keep the offsets independent of where the view itself sits.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The offset from the last event is logged, then the last position is updated for
                // the next move.
                int offsetX = x - lastX;
                int offsetY = y - lastY;
                Log.d("TAG", "onTouchEvent offsetx: " + offsetX
                        + "--offsety:" + offsetY
                        + "--getLeft:" + getLeft()
                        + "--getTop:" + getTop()
                        + "--getRight:" + getRight()
                        + "--getBottom:" + getBottom()
                        + "--mLastX:" + lastX
                        + "--mLastY:" + lastY
                );

                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_DOWN:
                // DOWN seeds the last position, so the first MOVE measures from the touch start.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                Log.d("TAG", "onTouchEvent: " + event.getAction());
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * The array is kept as given and read on the next draw.
     */
    public void setCurrentHeight(float[] datas) {
        this.heights = datas;
    }
}
