/*
 * Relative layout that paints a blurred, rounded shadow rectangle behind its own drawing.
 * Attributes are read first and then baked into a software-rendered paint, so the shadow's colour
 * and blur are set once, at construction. On each draw, the background is wrapped once in an inset
 * that leaves the padding free. The shadow rectangle is then painted inside the padding, shifted
 * by dx and dy, and the normal background and children are drawn over it.
 */
package com.quarovan.library.imui.component.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.quarovan.library.imui.R;

public class IMUIShadowRelativeLayout extends RelativeLayout {

    /**
     * Alpha 90 of 255, about 35 percent opaque.
     */
    private int shadowColor = Color.argb(90, 0, 0, 0);//阴影颜色,默认半透明黑色
    private float shadowBlur = 30;//阴影扩散半径大小
    private float shadowRadius = 0;//阴影圆角大小
    private float shadowDx = 0;//阴影x向偏移量
    private float shadowDy = 0;//阴影y向偏移量
    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IMUIShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public IMUIShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This order matters: initShadowPaint reads the fields that readAttributes fills.
        readAttributes(context, attrs);
        initShadowPaint();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUIShadowRelativeLayout);
        if (typedArray != null) {
            shadowColor = typedArray.getColor(R.styleable.IMUIShadowRelativeLayout_shadow_color, shadowColor);
            shadowRadius = typedArray.getDimension(R.styleable.IMUIShadowRelativeLayout_shadow_radius, shadowRadius);
            shadowBlur = typedArray.getDimension(R.styleable.IMUIShadowRelativeLayout_shadow_blur, shadowBlur);
            shadowDx = typedArray.getDimension(R.styleable.IMUIShadowRelativeLayout_shadow_dx, shadowDx);
            shadowDy = typedArray.getDimension(R.styleable.IMUIShadowRelativeLayout_shadow_dy, shadowDy);
            typedArray.recycle();
        }
    }

    /**
     * 有背景色的情况,背景会直接铺满,省略padding的填充
     */
    private boolean insetBackground() {
        Drawable bg = getBackground();
        // Skipping a background that is already an InsetDrawable stops repeated draws from nesting
        // one inset inside another.
        if (bg != null && ! (bg instanceof InsetDrawable)) {
            bg = new InsetDrawable(bg,
                    getPaddingLeft(),
                    getPaddingTop(),
                    getPaddingRight(),
                    getPaddingBottom());
            setBackground(bg);
            return true;
        }
        return false;
    }

    /**
     * 初始化阴影画笔
     */
    private void initShadowPaint() {
        //HA硬件加速部分函数不支持,切换为软件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);
        final BlurMaskFilter blurMaskFilter = new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL);
        shadowPaint.setMaskFilter(blurMaskFilter);
    }

    /**
     * Example: a 200x100 view with padding 10 on every side, dx 4 and dy 6 gives left 14, top 16,
     * right 194, bottom 96.
     */
    private RectF getRectF() {
        return new RectF(
                getPaddingLeft() + shadowDx,
                getPaddingTop() + shadowDy,
                getWidth() - getPaddingRight() + shadowDx,
                getHeight() - getPaddingBottom() + shadowDy
        );
    }

    /**
     * Reports the view as not opaque, because the blurred shadow leaves translucent pixels.
     */
    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        //内置背景inset一下,让出padding的区域
        insetBackground();
        RectF childRect = getRectF();
        // Drawn before super.draw, so the background and children cover the shadow's centre and
        // leave the blurred edge visible.
        canvas.drawRoundRect(childRect, shadowRadius, shadowRadius, shadowPaint);
        super.draw(canvas);
    }
}
