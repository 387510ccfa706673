// Stand-in for Alibaba UltraViewPager (served here only as a support-library build): only the members this app calls.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager (getViewPager()) that can show the neighbouring pages (setMultiScreen), size
 * itself from the page width (setItemRatio, capped by setMaxHeight) and turn pages on a timer
 * (setAutoScroll). Only horizontal scrolling is supported.
 */
public class UltraViewPager extends RelativeLayout {
    public enum ScrollMode {
        HORIZONTAL, VERTICAL
    }

    private final ViewPager viewPager;
    private float multiScreen = 1f;
    private double itemRatio;
    private float ratio;
    private int maxHeight = Integer.MAX_VALUE;
    private boolean autoMeasureHeight;
    private int interval;
    private SparseIntArray intervals;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            scheduleNext();
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setClipToPadding(false);
        setClipChildren(false);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The mode is ignored and paging stays horizontal, while the library can also page vertically.
     */
    public void setScrollMode(ScrollMode mode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Part of the width (0 to 1) one page takes; the rest shows its neighbours. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio <= 0f || ratio > 1f ? 1f : ratio;
        requestLayout();
    }

    /** Page height as a multiple of the page width (with setAutoMeasureHeight(true)). */
    public void setItemRatio(double ratio) {
        itemRatio = ratio;
        requestLayout();
    }

    /** View height as a multiple of the view width; 0 for none. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setAutoMeasureHeight(boolean autoMeasureHeight) {
        this.autoMeasureHeight = autoMeasureHeight;
        requestLayout();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /** Turns to the next page every intervalMs, or after perPage.get(page) for pages listed there. */
    public void setAutoScroll(int intervalMs, SparseIntArray perPage) {
        interval = intervalMs;
        intervals = perPage;
        scheduleNext();
    }

    private void scheduleNext() {
        removeCallbacks(next);
        if (interval > 0) {
            int delay = intervals != null ? intervals.get(viewPager.getCurrentItem(), interval) : interval;
            postDelayed(next, delay);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int side = Math.round(width * (1f - multiScreen) / 2f);
        viewPager.setPadding(side, 0, side, 0);
        int height = -1;
        if (ratio > 0f) {
            height = Math.round(width * ratio);
        } else if (autoMeasureHeight && itemRatio > 0) {
            height = (int) Math.round(width * multiScreen * itemRatio);
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
