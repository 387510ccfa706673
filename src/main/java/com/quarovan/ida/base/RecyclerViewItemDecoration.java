/*
 * Supplies per-item spacing for a RecyclerView. Every item gets the same left, top, right and
 * bottom offsets from a string-keyed map, and items in the first row also get an extra top gap.
 * The first row is sized by the span count of a grid or staggered grid layout manager, otherwise
 * 1, and is read again on each offset query.
 */
package com.quarovan.ida.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

/**
 * 通用decoration，参考 {@link RecyclerView.ItemDecoration}
 * decoration 实例化参考 {@link #RecyclerViewItemDecoration(HashMap)}
 */

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 上下左右Item间隔
     */
    public static final String TOP_DECORATION = "top_decoration";
    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    /**
     * Keyed by the four constants above; a missing key leaves that side at 0, and a null map
     * leaves every side at 0 before the first-row gap.
     */
    private HashMap<String, Integer> mSpaceValueMap;

    //假设有grid布局
    private int spanCount = 1;  //列数
    /**
     * Added to the map's top value only for first-row items.
     */
    private int topDecoration = 0;//假设有grid布局时,第一行加上topDecoration的高度

    /**
     * 只给第一行加上顶部间距
     **/
    public RecyclerViewItemDecoration(int space) {
        // The map stays null here, so items outside the first row get no offsets.
        this.topDecoration = space;
    }

    public RecyclerViewItemDecoration(int left, int top, int right, int bottom) {
        mSpaceValueMap = new HashMap<>();
        mSpaceValueMap.put(TOP_DECORATION, top);
        mSpaceValueMap.put(LEFT_DECORATION, left);
        mSpaceValueMap.put(RIGHT_DECORATION, right);
        mSpaceValueMap.put(BOTTOM_DECORATION, bottom);
    }

    public RecyclerViewItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        this.mSpaceValueMap = mSpaceValueMap;
    }

    /**
     * The map is kept by reference, so entries changed later by the caller apply to subsequent
     * offset queries.
     */
    public RecyclerViewItemDecoration(HashMap<String, Integer> mSpaceValueMap, int topDecoration) {
        this.mSpaceValueMap = mSpaceValueMap;
        this.topDecoration = topDecoration;
    }

    /**
     * 每个item使用map中的间隔, 第一行再额外加上topDecoration
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Resets all sides so each side absent from the map ends up at 0.
        outRect.set(0, 0, 0, 0);
        if (mSpaceValueMap != null) {
            if (mSpaceValueMap.get(TOP_DECORATION) != null)
                outRect.top = mSpaceValueMap.get(TOP_DECORATION);
            if (mSpaceValueMap.get(LEFT_DECORATION) != null)
                outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
            if (mSpaceValueMap.get(RIGHT_DECORATION) != null)
                outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
            if (mSpaceValueMap.get(BOTTOM_DECORATION) != null)
                outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
        }
        spanCount = getSpanCount(parent.getLayoutManager());
        // With a 3-column GridLayoutManager, positions 0 to 2 get top = map top + topDecoration,
        // while position 3 gets only the map top.
        if (parent.getChildLayoutPosition(view) < spanCount) {//判断是否是第一行
            outRect.top += topDecoration;
        }
    }

    private int getSpanCount(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager treats only position 0 as the first row.
        return 1;
    }
}
