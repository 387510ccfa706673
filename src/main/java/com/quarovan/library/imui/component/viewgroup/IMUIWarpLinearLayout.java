/*
 * Container that places children left to right and wraps them into a new row when the current row
 * runs out of width, with fixed horizontal and vertical gaps. onMeasure measures every child, then
 * sizes itself from computeWidth and computeHeight unless a dimension is exact. onLayout repeats
 * the same greedy row-breaking rule as computeHeight to place the children, so the two must stay
 * in step or the rows will not fit the measured height.
 */
package com.quarovan.library.imui.component.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.quarovan.library.imui.R;

/**
 * 自动换行容器
 */
public class IMUIWarpLinearLayout extends ViewGroup {
    public IMUIWarpLinearLayout(Context context) {
        this(context, null);
    }

    public IMUIWarpLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 两个item之间的横向间隔
     */
    private int horizontalSpacing;

    /**
     * 每行之间的竖直间隔
     */
    private int verticalSpacing;

    public IMUIWarpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs both gaps stay 0, and negative XML values are clamped to 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUIWarpLinearLayout);
            horizontalSpacing = typedArray.getDimensionPixelOffset(R.styleable.IMUIWarpLinearLayout_horizontalSpacing, 0);
            verticalSpacing = typedArray.getDimensionPixelOffset(R.styleable.IMUIWarpLinearLayout_verticalSpacing, 0);
            typedArray.recycle();
            horizontalSpacing = horizontalSpacing < 0 ? 0 : horizontalSpacing;
            verticalSpacing = verticalSpacing < 0 ? 0 : verticalSpacing;
        }
    }

    /**
     * 计算容器的宽度
     */
    private int computeWidth(int maxWidth) {
        // Width of a single row holding every child, capped at maxWidth as soon as it reaches it.
        // Example: padding 8+8, widths 50 and 60, gap 10 gives 136; with maxWidth 120 the second
        // child pushes the sum past the cap, so 120 is returned.
        int width = getPaddingLeft() + getPaddingRight();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                width += horizontalSpacing;
            }
            View child = getChildAt(i);
            width += child.getMeasuredWidth();

            //超出最大宽度
            if (width >= maxWidth) {
                return maxWidth;
            }
        }
        return width;
    }

    /**
     * 计算容器的高度,注意padding
     */
    private int computeHeight(int width) {
        //可用宽度
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        //累计高度初始可用高度,额外加上padding
        int totalHeight = getPaddingTop() + getPaddingBottom();
        //行余量
        int lineSurplus = availableWidth;
        //行中最高的高度
        int lineMaxHeight = 0;
        //行内总个数
        int lineCount = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Greedy rule: a child that does not fit in what is left of the row starts a new row,
            // and a child wider than a whole row still gets a row to itself. Example: available
            // 100, gap 10, widths 40, 40, 40, heights 20, 30, 25, vertical gap 5: the rows are
            // 40+10+40 (height 30) and 40 (height 25), for a total of 30+5+25 = 60 plus padding.
            int neededWidth = i == 0 ? childWidth : childWidth + horizontalSpacing;
            if (lineSurplus < neededWidth) {
                totalHeight += lineMaxHeight;
                // At i == 0 a wrap happens only when the first child is wider than the row, and no
                // gap is added above it.
                if (i > 0) {
                    totalHeight += verticalSpacing;
                }
                lineSurplus = availableWidth;
                lineCount = 0;
                lineMaxHeight = 0;
            }

            if (lineCount != 0) {
                childWidth += horizontalSpacing;
            }
            lineSurplus -= childWidth;
            lineCount++;
            lineMaxHeight = Math.max(childHeight, lineMaxHeight);
        }
        totalHeight += lineMaxHeight;
        return totalHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // measureChild subtracts this layout's padding from the parent specs, so each child is
            // measured against the inner space.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        //内容尺寸
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Outside EXACTLY mode, the width becomes the one-row width capped at the offered size,
        // keeping the original mode. The height is always made EXACTLY from the wrapped rows,
        // computed against the offered width rather than the capped one.
        widthMeasureSpec = widthMode == MeasureSpec.EXACTLY ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(computeWidth(width), widthMode);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightMeasureSpec = heightMode == MeasureSpec.EXACTLY ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(computeHeight(width), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /**
     * 逐行排列子View
     */
    private void layoutChildren() {
        int viewGroupWidth = getMeasuredWidth();

        int childCount = getChildCount();
        //左边起点位置
        int left = getPaddingLeft();
        //顶部起点位置
        int top = getPaddingTop();
        //行余量
        int lineSurplus = viewGroupWidth - getPaddingRight() - getPaddingLeft();
        //行中最大高度
        int lineMaxHeight = 0;
        //行内的子元素个数
        int lineCount = 0;

        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int neededWidth = i == 0 ? childWidth : childWidth + horizontalSpacing;

            if (lineSurplus < neededWidth) {
                //换行
                left = getPaddingLeft();
                top += lineMaxHeight;
                if (i > 0) {
                    top += verticalSpacing;
                }
                lineCount = 0;
                lineSurplus = viewGroupWidth - getPaddingRight() - getPaddingLeft();
                lineMaxHeight = 0;
            }

            // The first child in a row takes no leading gap. left is moved past the child first,
            // and the child is then placed ending at left. Example: padding 8, gap 10, widths 40
            // and 40 place the children at 8–48 and 58–98.
            int childOffset = lineCount == 0 ? childWidth : childWidth + horizontalSpacing;
            lineSurplus -= childOffset;
            lineCount++;
            lineMaxHeight = Math.max(childHeight, lineMaxHeight);

            left += childOffset;
            child.layout(left - childWidth, top, left, top + childHeight);
        }

    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    /**
     * Stores the value as given, without the constructor's clamp to 0; it is read on the next
     * measure and layout pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
