/*
 * Spaces the cells of a grid list by splitting the horizontal gap between neighbouring columns and
 * adding a vertical gap above every row after the first.
 */
package com.quarovan.instory.share.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemOffsetDecoration extends RecyclerView.ItemDecoration{
    private int verticalSpacing;
    private int horizontalSpacing;
    private int spanCount;

    public GridItemOffsetDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view); // item position
        int column = position % spanCount;

        // With spanCount 2 and horizontalSpacing 10, column 0 gets left 0 and right 5, and column
        // 1 gets left 5 and right 0, so neighbours sit 10 apart and the outer edges stay flush.
        rect.left = column * horizontalSpacing / spanCount;
        rect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        if (position >= spanCount) {
            rect.top = verticalSpacing;
        }
    }
}
