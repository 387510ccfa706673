/*
 * Adds grid spacing and paints divider lines between cells: a vertical line at the right edge of
 * each column except the last, and one horizontal line above every row after the first. Offsets
 * are computed like a plain spacing decoration, and onDraw uses one Paint whose colour
 * setDividerColor can change.
 */
package com.quarovan.instory.share.list;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ShareDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness, 1dp converted to pixels when the decoration is created.
     */
    private float dividerWidth = (float) SizeUtils.dp2px(1.0f);
    private Paint dividerPaint;
    private int verticalSpacing;
    private int horizontalSpacing;
    private int spanCount;

    public ShareDividerDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;

        this.dividerPaint = new Paint();
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setColor(Color.GRAY);

    }

    public ShareDividerDecoration setDividerColor(int color) {
        this.dividerPaint.setColor(color);
        return this;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view); // item position
        int column = position % spanCount;

        // Splits horizontalSpacing so that two adjacent columns together leave one full gap and
        // the outer columns stay flush with the list edges.
        rect.left = column * horizontalSpacing / spanCount;
        rect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        if (position >= spanCount) {
            rect.top = verticalSpacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(view);
            int column = position % spanCount;
            // A child with no adapter position reports -1, and Java's remainder keeps the sign, so
            // its column is -1 and this check skips it; the last column also gets no vertical
            // line.
            if (column >= 0 && column < spanCount - 1) {
                float top = view.getTop();
                int bottom = view.getBottom();

                // First-row lines start 23dp below the cell top, and later rows end 23dp above the
                // cell bottom, so the vertical lines leave a gap at the grid's top and bottom.
                if (position < spanCount) {
                    top += SizeUtils.dp2px(23);
                    bottom = view.getBottom();
                } else {
                    top = view.getTop();
                    bottom = view.getBottom() - SizeUtils.dp2px(23);
                }
                canvas.drawRect(view.getRight(), top,
                        view.getRight() + dividerWidth, bottom, dividerPaint);
            }
            if (position>=spanCount){
                // Only column 0 draws the row's horizontal line, one divider thick and ending at
                // the row's top, inset 23dp from the left padding and 17dp from the right padding.
                if (column==0){
                    float left = view.getTop() - dividerWidth;
                    float right = recyclerView.getPaddingLeft()+SizeUtils.dp2px(23);
                    float top = view.getTop();
                    float left2 = recyclerView.getWidth()-recyclerView.getPaddingRight()
                            - SizeUtils.dp2px(17);
                    canvas.drawRect(right, left, left2, top,dividerPaint);
                }
                view.getLeft();
                view.getTop();

                view.getRight();
            }
        }
    }
}
