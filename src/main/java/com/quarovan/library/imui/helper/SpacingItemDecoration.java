/*
 * Supplies item offsets for a RecyclerView: fixed per-side offsets from an optional map, plus
 * spacing before the first row or column and edgeSpacing after the last one. getItemOffsets resets
 * the rect and applies the map values. It then asks resolveSpanCount for the span count,
 * orientation and reverse flag of the current layout manager, which are kept in fields. Rows are
 * worked out from adapter positions, so the first row is any position below spanCount, and the
 * last row starts at the segment position.
 */
package com.quarovan.library.imui.helper;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The keys read are top_decoration, left_decoration, right_decoration and bottom_decoration; a
     * side whose key is absent stays at zero.
     */
    private HashMap<String, Integer> offsets = null;

    private int spanCount = 1;
    private int orientation = LinearLayoutManager.VERTICAL;
    private int spacing = 0;
    private int edgeSpacing = 0;
    private boolean reverseLayout = false;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(int spacing, int edgeSpacing) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    public SpacingItemDecoration(HashMap<String, Integer> offsets, int spacing, int edgeSpacing) {
        this.offsets = offsets;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @SuppressLint("WrongConstant")
    private int resolveSpanCount(RecyclerView.LayoutManager manager) {
        // StaggeredGridLayoutManager is not a LinearLayoutManager while GridLayoutManager is one,
        // so both checks must come before the final cast; any other manager type makes that cast
        // throw ClassCastException.
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) manager;

            orientation = grid.getOrientation();
            reverseLayout = grid.getReverseLayout();

            return grid.getSpanCount();
        } else if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;

            orientation = grid.getOrientation();
            reverseLayout = grid.getReverseLayout();

            return grid.getSpanCount();
        }

        LinearLayoutManager linear = (LinearLayoutManager) manager;

        orientation = linear.getOrientation();
        reverseLayout = linear.getReverseLayout();

        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View    view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Resetting first matters because the rect may carry values from an earlier item.
        outRect.set(0, 0, 0, 0);

        if (offsets != null) {
            if (offsets.get("top_decoration") != null) {
                outRect.top = offsets.get("top_decoration");
            }

            if (offsets.get("left_decoration") != null) {
                outRect.left = offsets.get("left_decoration");
            }

            if (offsets.get("right_decoration") != null) {
                outRect.right = offsets.get("right_decoration");
            }

            if (offsets.get("bottom_decoration") != null) {
                outRect.bottom = offsets.get("bottom_decoration");
            }
        }

        // With neither spacing set, only the map offsets apply and the layout manager is never
        // consulted.
        if (spacing <= 0 && edgeSpacing <= 0) {
            return;
        }

        RecyclerView.LayoutManager manager = parent.getLayoutManager();

        if (manager == null) {
            Log.w(SpacingItemDecoration.class.getSimpleName(), "RecyclerView.LayoutManager is null.");
            return;
        }

        spanCount = resolveSpanCount(manager);

        int itemCount = manager.getItemCount();
        int index = parent.getChildLayoutPosition(view);

        if (reverseLayout) {
            // Flipping the position gives the leading spacing to items at the end of the adapter,
            // which a reversed layout draws at the start.
            index = itemCount - index - 1;
        }

        // first position of the last row (or column)
        int segment = itemCount - (itemCount - 1) % spanCount - 1;

        if (index < spanCount) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Horizontal lists put the leading space on the left and vertical lists on top; +=
                // keeps any offset already taken from the map.
                outRect.left += spacing;
            } else {
                outRect.top += spacing;
            }
        }

        // Example: 7 items in 3 spans gives segment 7 - 6 % 3 - 1 = 6, so only index 6 gets
        // edgeSpacing; 9 items gives 9 - 2 - 1 = 6, so indices 6 to 8 get it.
        if (index >= segment) {
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.right += edgeSpacing;
            } else {
                outRect.bottom += edgeSpacing;
            }
        }
    }
}
