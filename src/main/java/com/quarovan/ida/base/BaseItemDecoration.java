/*
 * Adds dividers and spacing to RecyclerView items in linear, grid and staggered-grid layouts.
 * Before each onDraw and getItemOffsets pass, initLayout reads span count, orientation, reverse
 * flag and item count from the layout manager into shared fields. getItemOffsets builds each
 * item's insets in layers: divider room on the right and bottom, then per-side space that replaces
 * it, then margins added only on the list's outer edges, then intervals shared between neighbours.
 * onDraw paints the divider drawable into the right and bottom room through drawHorizontal and
 * drawVertical. The set methods return this, so settings can be chained before the decoration is
 * added.
 */
package com.quarovan.ida.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.HashMap;

public class BaseItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Keys for the side maps; getItemOffsets skips a side whose key is absent, so a map may name
     * only some sides.
     */
    public final static String TOP_DECORATION = "top_decoration";
    public final static String LEFT_DECORATION = "left_decoration";
    public final static String RIGHT_DECORATION = "right_decoration";
    public final static String BOTTOM_DECORATION = "bottom_decoration";

    //Drawable所在的行列数
    private int lines = 0;
    private int columns = 0;
    /**
     * initLayout refills these from the layout manager on every draw and offset pass, so they
     * describe the current layout rather than the one at construction.
     */
    private int spanCount = 0;
    private int totalCount = 0;
    private int orientation = 0;
    /**
     * intervalLTR always adds to the top and bottom offsets and intervalRTL to the left and right;
     * a value of 0 or below turns that spacing off.
     */
    private int intervalLTR = 0;
    private int intervalRTL = 0;
    private int surplusCount = 0;
    /**
     * When set, the matching interval also goes to the outer edges instead of only being shared
     * between neighbours; getItemOffsets shows which flag each axis reads.
     */
    private boolean isMarginLTR = false;
    private boolean isMarginRTL = false;
    private boolean isReverseLayout = false;
    /**
     * When true, the margins on the axis across the spans are shared out over every span, so each
     * cell loses the same amount instead of the edge spans taking it all.
     */
    private boolean autoAdjustViewBounds = false;
    private boolean isStaggeredGridLayout = false;
    private Context context;
    /**
     * spaceHashMap sets every item's offset on each listed side; marginHashMap adds only to items
     * on the list's outer edges. Either may be null, which skips it.
     */
    private HashMap<String, Integer> spaceHashMap;
    private HashMap<String, Integer> marginHashMap;

    public BaseItemDecoration(Context context) {
        this(context, null);
    }

    /**
     * Puts the same space on all four sides of every item, which replaces the divider room
     * getItemOffsets would otherwise leave.
     */
    public BaseItemDecoration(Context context, int space) {
        this(context, new HashMap<String, Integer>() {
            {
                put(TOP_DECORATION, space);
                put(LEFT_DECORATION, space);
                put(RIGHT_DECORATION, space);
                put(BOTTOM_DECORATION, space);
            }
        });
    }

    /**
     * Takes the theme's android:attr/listDivider as the default divider. With a null context no
     * divider is read and setDrawable(int) cannot load one later, so only setDrawable(Drawable)
     * can set it.
     */
    public BaseItemDecoration(Context context, HashMap<String, Integer> spaceHashMap) {
        this.context = context;
        this.spaceHashMap = spaceHashMap;
        if (context != null) {
            TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            if (mDivider == null) {
                Log.w(getClass().getSimpleName(), "@android:attr/listDivider was not set in the theme used for this " +
                        "ItemDecoration. Please set that attribute all call setDrawable()");
            }
            a.recycle();
        }
    }

    /**
     * Builds a decoration with only a top edge margin; the other three sides are stored as 0, so
     * they are present but add nothing.
     */
    public static BaseItemDecoration newInstance(Context context, int space) {
        BaseItemDecoration itemDecoration = new BaseItemDecoration(context);
        itemDecoration.setMargin(0, space, 0, 0);
        return itemDecoration;
    }

    public BaseItemDecoration setMargin(int space) {
        return this.setMargin(space, space, space, space);
    }

    public BaseItemDecoration setMargin(int leftDecoration, int topDecoration, int rightDecoration, int bottomDecoration) {
        return setMargin(new HashMap<String, Integer>() {
            {
                put(TOP_DECORATION, topDecoration);
                put(LEFT_DECORATION, leftDecoration);
                put(RIGHT_DECORATION, rightDecoration);
                put(BOTTOM_DECORATION, bottomDecoration);
            }
        });
    }

    public BaseItemDecoration setMargin(HashMap<String, Integer> marginHashMap) {
        return setMargin(marginHashMap, false);
    }

    /**
     * Replaces any earlier margins; the map is kept by reference, so later changes to it take
     * effect on the next layout pass.
     */
    public BaseItemDecoration setMargin(HashMap<String, Integer> marginHashMap, boolean autoAdjustViewBounds) {
        this.autoAdjustViewBounds = autoAdjustViewBounds;
        this.marginHashMap = marginHashMap;
        return this;
    }


    public BaseItemDecoration setInterval(int interval) {
        return this.setInterval(interval, interval);
    }

    public BaseItemDecoration setInterval(int interval, boolean margin) {
        return this.setInterval(interval, interval, margin);
    }

    public BaseItemDecoration setInterval(int intervalLTR, int intervalRTL) {
        return this.setInterval(intervalLTR, intervalRTL, false);
    }

    public BaseItemDecoration setInterval(int intervalLTR, int intervalRTL, boolean margin) {
        return this.setInterval(intervalLTR, margin, intervalRTL, margin);
    }


    public BaseItemDecoration setInterval(int intervalLTR, boolean isMarginLTR, int intervalRTL, boolean isMarginRTL) {
        this.intervalLTR = intervalLTR;
        this.intervalRTL = intervalRTL;
        this.isMarginLTR = isMarginLTR;
        this.isMarginRTL = isMarginRTL;
        return this;
    }


    private final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;

    /**
     * Divider loaded from a drawable resource
     */
    public BaseItemDecoration setDrawable(int drawableRes) {
        // Ignored when the decoration was built with a null context.
        if (context != null) {
            this.setDrawable(context.getDrawable(drawableRes));
        }
        return this;
    }

    /**
     * Custom divider will be used
     */
    public BaseItemDecoration setDrawable(Drawable drawable) {
        // The null still replaces the divider after the warning, which stops onDraw and removes
        // the divider room from getItemOffsets.
        if (drawable == null) {
            Log.w(getClass().getSimpleName(), "Drawable cannot be null.");
        }
        mDivider = drawable;
        return this;
    }

    public Drawable getDrawable() {
        return mDivider;
    }


    /**
     * Divider thickness in pixels; 3 is used until initLayout reads a drawable's intrinsic size,
     * and it stays 3 when there is no drawable.
     */
    private int mDividerWidth = 3;
    private int mDividerHeight = 3;

    private final Rect mBounds = new Rect();

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // These checks also keep initLayout and drawHorizontal from running without a layout
        // manager, since both use it.
        if (mDivider == null || parent.getLayoutManager() == null || parent.getChildCount() <= 0) {
            return;
        }
        initLayout(parent, state);
        // A grid gets both strips on every item; a single-span list gets only the strip along its
        // scroll direction, which matches the room getItemOffsets leaves.
        if (spanCount > 1) {
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        } else {
            if (orientation == RecyclerView.HORIZONTAL) {
                drawHorizontal(c, parent);
            } else {
                drawVertical(c, parent);
            }
        }
    }

    /**
     * Paints a strip mDividerWidth wide along the right edge of each child's decorated bounds,
     * moved by the child's translation so it follows item animations. It rises from the bottom of
     * the bounds by the child height plus mDividerHeight, so in a grid it also covers the corner
     * where the bottom strip ends.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left;
        int right;
        int top;
        int bottom;
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            bottom = mBounds.bottom + Math.round(child.getTranslationY());
            top = bottom - mDividerHeight - child.getHeight();
            right = mBounds.right + Math.round(child.getTranslationX());
            left = right - mDividerWidth;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Paints a strip mDividerHeight tall along the bottom of each child's decorated bounds, with
     * the same translation handling, reaching left from the right edge by the child width plus
     * mDividerWidth.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int left;
        int right;
        int top;
        int bottom;
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            bottom = mBounds.bottom + Math.round(child.getTranslationY());
            top = bottom - mDividerHeight;
            right = mBounds.right + Math.round(child.getTranslationX());
            left = right - mDividerWidth - child.getWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Layout state is refreshed here too, because offsets are requested during layout, which
        // can come before any onDraw.
        initLayout(parent, state);
        // Divider room goes only to the right and bottom, the sides onDraw paints.
        if (mDivider != null) {
            if (spanCount > 1) {
                outRect.set(0, 0, mDividerWidth, mDividerHeight);
            } else {
                if (orientation == RecyclerView.HORIZONTAL) {
                    outRect.set(0, 0, mDividerWidth, 0);
                } else {
                    outRect.set(0, 0, 0, mDividerHeight);
                }
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
        // Listed sides overwrite the divider room instead of adding to it; for example, space 10
        // on all sides gives 10 everywhere even with a 3-pixel divider.
        if (spaceHashMap != null && spaceHashMap.size() > 0) {
            if (spaceHashMap.get(TOP_DECORATION) != null) {
                outRect.top = spaceHashMap.get(TOP_DECORATION);
            }
            if (spaceHashMap.get(LEFT_DECORATION) != null) {
                outRect.left = spaceHashMap.get(LEFT_DECORATION);
            }
            if (spaceHashMap.get(RIGHT_DECORATION) != null) {
                outRect.right = spaceHashMap.get(RIGHT_DECORATION);
            }
            if (spaceHashMap.get(BOTTOM_DECORATION) != null) {
                outRect.bottom = spaceHashMap.get(BOTTOM_DECORATION);
            }
        }

        // The edge checks below use the layout position in span units: position % spanCount is the
        // span index and position / spanCount is the row or column along the scroll direction.
        int position = parent.getChildLayoutPosition(view);
        if (isReverseLayout) {
            // Maps the position to its logical index by mirroring the row and keeping the column,
            // so the edge checks still find the first and last rows. For example, with 10 items
            // over 3 spans, position 0 becomes 9.
            position = ((totalCount - 1) / spanCount - position / spanCount) * spanCount + position % spanCount;
        }
        if (marginHashMap != null && marginHashMap.size() > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                // Spreads the difference between the top and bottom margins across the spans so
                // each cell's offset grows gradually. A missing key counts as 0.
                if (autoAdjustViewBounds && (marginHashMap.get(TOP_DECORATION) != null || marginHashMap.get(BOTTOM_DECORATION) != null)) {
                    // Worked example for 3 spans with top 30 and bottom 10 (difference 20): here
                    // span 2 gets top 20, span 1 gets top 15 + 10 = 25 and bottom 5, and span 0
                    // gets nothing. After the edge margins below, spans 0, 1 and 2 end at
                    // top/bottom 30/0, 25/5 and 20/10, so every cell gives up 30. The divisions by
                    // spanCount - 1 run only with three or more spans.
                    int curRow = position % spanCount;
                    int topMargin = marginHashMap.get(TOP_DECORATION) == null ? 0 : marginHashMap.get(TOP_DECORATION);
                    int bottomMargin = marginHashMap.get(BOTTOM_DECORATION) == null ? 0 : marginHashMap.get(BOTTOM_DECORATION);
                    int marginDif = Math.abs(topMargin - bottomMargin);
                    if (topMargin > bottomMargin) {
                        if (curRow == spanCount - 1) {
                            outRect.top += marginDif;
                        } else if (curRow > 0) {
                            int eachMargin = marginDif / (spanCount - 1);
                            int eachTopMargin = topMargin / (spanCount - 1);
                            int eachBottomMargin = eachTopMargin - eachMargin;
                            outRect.top += eachTopMargin * curRow + eachMargin * (spanCount - 1 - curRow);
                            outRect.bottom += eachBottomMargin * (spanCount - 1 - curRow);
                        }
                    } else {
                        if (curRow == 0) {
                            outRect.bottom += marginDif;
                        } else if (curRow < spanCount - 1) {
                            int eachMargin = marginDif / (spanCount - 1);
                            int eachBottomMargin = bottomMargin / (spanCount - 1);
                            int eachTopMargin = eachBottomMargin - eachMargin;
                            outRect.top += eachTopMargin * (spanCount - 1 - curRow);
                            outRect.bottom += eachBottomMargin * curRow + eachMargin * (spanCount - 1 - curRow);
                        }
                    }
                }
                // In a horizontal grid the spans stack down the screen, so span 0 takes the top
                // margin and the last span the bottom one, while the first column takes the left
                // margin.
                if (marginHashMap.get(TOP_DECORATION) != null && position % spanCount == 0) {
                    outRect.top += marginHashMap.get(TOP_DECORATION);
                }
                if (marginHashMap.get(LEFT_DECORATION) != null && position / spanCount == 0) {
                    outRect.left += marginHashMap.get(LEFT_DECORATION);
                }
                // The right margin goes to the items of the last column: with 10 items over 3
                // spans, surplusCount is 1, so only position 9 qualifies; a staggered grid uses
                // the last spanCount items instead.
                if (marginHashMap.get(RIGHT_DECORATION) != null && totalCount - position <= (isStaggeredGridLayout ? spanCount : surplusCount)) {
                    outRect.right += marginHashMap.get(RIGHT_DECORATION);
                }
                if (marginHashMap.get(BOTTOM_DECORATION) != null && position % spanCount == spanCount - 1) {
                    outRect.bottom += marginHashMap.get(BOTTOM_DECORATION);
                }
            } else {
                // Same spreading as the horizontal branch, applied to the left and right margins.
                // A missing key counts as 0.
                if (autoAdjustViewBounds && (marginHashMap.get(LEFT_DECORATION) != null || marginHashMap.get(RIGHT_DECORATION) != null)) {
                    int curRow = position % spanCount;
                    int leftMargin = marginHashMap.get(LEFT_DECORATION) == null ? 0 : marginHashMap.get(LEFT_DECORATION);
                    int rightMargin = marginHashMap.get(RIGHT_DECORATION) == null ? 0 : marginHashMap.get(RIGHT_DECORATION);
                    int marginDif = Math.abs(leftMargin - rightMargin);
                    if (leftMargin > rightMargin) {
                        if (curRow == spanCount - 1) {
                            outRect.left += marginDif;
                        } else if (curRow > 0) {
                            int eachMargin = marginDif / (spanCount - 1);
                            int eachLeftMargin = leftMargin / (spanCount - 1);
                            int eachRightMargin = eachLeftMargin - eachMargin;
                            outRect.left += eachLeftMargin * curRow + eachMargin * (spanCount - 1 - curRow);
                            outRect.right += eachRightMargin * (spanCount - 1 - curRow);
                        }
                    } else {
                        if (curRow == 0) {
                            outRect.right += marginDif;
                        } else if (curRow < spanCount - 1) {
                            int eachMargin = marginDif / (spanCount - 1);
                            int eachRightMargin = rightMargin / (spanCount - 1);
                            int eachLeftMargin = eachRightMargin - eachMargin;
                            outRect.left += eachLeftMargin * (spanCount - 1 - curRow);
                            outRect.right += eachRightMargin * curRow + eachMargin * (spanCount - 1 - curRow);
                        }
                    }
                }
                // Vertical grids mirror this: the first row takes the top margin, span 0 the left,
                // the last span the right, and the items of the last row the bottom.
                if (marginHashMap.get(TOP_DECORATION) != null && position / spanCount == 0) {
                    outRect.top += marginHashMap.get(TOP_DECORATION);
                }
                if (marginHashMap.get(LEFT_DECORATION) != null && position % spanCount == 0) {
                    outRect.left += marginHashMap.get(LEFT_DECORATION);
                }
                if (marginHashMap.get(RIGHT_DECORATION) != null && position % spanCount == spanCount - 1) {
                    outRect.right += marginHashMap.get(RIGHT_DECORATION);
                }
                if (marginHashMap.get(BOTTOM_DECORATION) != null && totalCount - position <= (isStaggeredGridLayout ? spanCount : surplusCount)) {
                    outRect.bottom += marginHashMap.get(BOTTOM_DECORATION);
                }
            }
        }
        if (intervalLTR > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                // Shares the interval across the spans so every gap matches and each cell loses
                // the same height. With interval 30 over 3 spans each share is 10: without the
                // edge flag, spans 0, 1 and 2 get top/bottom 0/20, 10/10 and 20/0, so neighbours
                // meet at 20 + 10 = 30; with the flag they get 30/10, 20/20 and 10/30. Integer
                // division drops remainders, so 10 over 3 spans gives gaps of 9.
                int curRow = position % spanCount;
                int eachInterval = intervalLTR / spanCount;
                if (isMarginRTL) {
                    outRect.top += eachInterval * (spanCount - curRow);
                    outRect.bottom += eachInterval * (curRow + 1);
                } else {
                    outRect.top += eachInterval * curRow;
                    outRect.bottom += eachInterval * (spanCount - 1 - curRow);
                }
            } else {
                // Each side of an inner gap gets half the interval, so an odd value loses a pixel:
                // 7 becomes gaps of 3 + 3. Items in the first row, and the surplusCount items of
                // the last row, get the full interval on their outer edge only when isMarginLTR is
                // set.
                if (position / spanCount > 0) {
                    outRect.top += intervalLTR / 2;
                } else if (isMarginLTR) {
                    outRect.top += intervalLTR;
                }
                if (totalCount - position > surplusCount) {
                    outRect.bottom += intervalLTR / 2;
                } else if (isMarginLTR) {
                    outRect.bottom += intervalLTR;
                }
            }
        }
        if (intervalRTL > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                // Same halving as the vertical case, applied between the columns of a horizontal
                // list, with isMarginRTL deciding the outer edges.
                if (position / spanCount > 0) {
                    outRect.left += intervalRTL / 2;
                } else if (isMarginRTL) {
                    outRect.left += intervalRTL;
                }
                if (totalCount - position > surplusCount) {
                    outRect.right += intervalRTL / 2;
                } else if (isMarginRTL) {
                    outRect.right += intervalRTL;
                }
            } else {
                // Same sharing across spans as the horizontal branch above, applied to left and
                // right, with isMarginLTR choosing the variant that also pads the outer edges.
                int curRow = position % spanCount;
                int eachInterval = intervalRTL / spanCount;
                if (isMarginLTR) {
                    outRect.left += eachInterval * (spanCount - curRow);
                    outRect.right += eachInterval * (curRow + 1);
                } else {
                    outRect.left += eachInterval * curRow;
                    outRect.right += eachInterval * (spanCount - 1 - curRow);
                }
            }
        }
    }

    private void initLayout(RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager the previous field values stay in place, and getItemOffsets
        // goes on to use them.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            Log.w(getClass().getSimpleName(), "RecyclerView.LayoutManager is null.");
            return;
        }
        // Staggered grids are tested first because they are not LinearLayoutManagers, and
        // GridLayoutManager is tested before the linear fallback because it extends
        // LinearLayoutManager.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager mLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanCount = mLayoutManager.getSpanCount();
            orientation = mLayoutManager.getOrientation();
            isReverseLayout = mLayoutManager.getReverseLayout();
            isStaggeredGridLayout = true;
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager mLayoutManager = (GridLayoutManager) layoutManager;
            spanCount = mLayoutManager.getSpanCount();
            orientation = mLayoutManager.getOrientation();
            isReverseLayout = mLayoutManager.getReverseLayout();
            isStaggeredGridLayout = false;
        } else {
            //Default LinearLayoutManager
            spanCount = 1;
            // Any other layout manager must be a LinearLayoutManager, or this cast throws
            // ClassCastException.
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
            orientation = mLayoutManager.getOrientation();
            isReverseLayout = mLayoutManager.getReverseLayout();
            isStaggeredGridLayout = false;
        }
        totalCount = layoutManager.getItemCount();
        // Counts the items in the last row or column: 10 items over 3 spans gives 9 % 3 + 1 = 1,
        // and 9 items gives 3; a linear list always gives 1.
        surplusCount = (totalCount - 1) % spanCount + 1;
        // Without a divider the default size is kept
        if (mDivider != null) {
            mDividerWidth = mDivider.getIntrinsicWidth();
            mDividerHeight = mDivider.getIntrinsicHeight();
            // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no size, such
            // as plain colours. A missing side borrows the other one, and if both are missing the
            // width becomes 3 and the height then copies it.
            if (mDividerWidth < 0) {
                mDividerWidth = mDividerHeight < 0 ? 3 : mDividerHeight;
            }
            if (mDividerHeight < 0) {
                mDividerHeight = mDividerWidth < 0 ? 3 : mDividerWidth;
            }
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            columns = totalCount / spanCount;
            lines = spanCount;
        } else {
            lines = totalCount / spanCount;
            columns = spanCount;
        }
    }
}
