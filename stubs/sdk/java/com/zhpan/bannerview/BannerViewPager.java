// Stand-in for zhpan BannerViewPager (not served here): only the members this app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner built on a ViewPager2: pages come from a BaseBannerAdapter, a row of indicator dots
 * follows the current page, and with auto play on it turns the page every 3 s (paused while the
 * registered lifecycle is paused). Page style 8 (multi page) shows the neighbours at the sides.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private static final int INDICATOR_ROUND_RECT = 4;
    private static final int PAGE_STYLE_MULTI_PAGE = 8;
    private static final int INTERVAL_MS = 3000;

    /** Told which page was clicked. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;
    private boolean autoPlay = true;
    private int scrollDuration;
    private int indicatorStyle;
    private int normalColor = 0x88FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int indicatorHeight;
    private int pageStyle;
    private int pageMargin;
    private int revealWidth;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // From the last page this stub scrolls back to page 0. zhpan's banner keeps
                // scrolling forward while looping is on.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorHeight = Math.round(6 * getResources().getDisplayMetrics().density);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicator, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    stopLoop();
                }
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Kept only: ViewPager2 scrolls at its own speed. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        ((MarginLayoutParams) indicator.getLayoutParams()).setMargins(left, top, right, bottom);
        indicator.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        clickListener = listener;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    /** Applies the settings and shows the adapter's pages. */
    public void create() {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter() must be called before create()");
        }
        adapter.setPageClickListener(clickListener);
        if (pageStyle == PAGE_STYLE_MULTI_PAGE) {
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            int side = revealWidth + pageMargin;
            inner.setPadding(side, 0, side, 0);
            inner.setClipToPadding(false);
            pager.setOffscreenPageLimit(1);
        }
        if (pageMargin > 0) {
            pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        }
        pager.setAdapter(adapter);
        updateIndicator();
        startLoop();
    }

    /** Replaces the pages with the given items. */
    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        if (pager.getAdapter() == null) {
            create();
        }
        adapter.setData(list == null ? new ArrayList<T>() : new ArrayList<T>(list));
        if (pager.getCurrentItem() >= adapter.getItemCount()) {
            pager.setCurrentItem(0, false);
        }
        updateIndicator();
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopLoop() {
        removeCallbacks(next);
    }

    private void updateIndicator() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        indicator.removeAllViews();
        if (count <= 1) {
            return;
        }
        int current = pager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(i == current ? checkedColor : normalColor);
            shape.setCornerRadius(indicatorHeight / 2f);
            dot.setBackground(shape);
            // Only the round-rect style widens the current dot here, and every other style, dash
            // included, is drawn as plain dots. zhpan's indicator draws each style its own way.
            int width = indicatorStyle == INDICATOR_ROUND_RECT && i == current ? indicatorHeight * 3 : indicatorHeight;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, indicatorHeight);
            lp.setMargins(indicatorHeight / 2, 0, indicatorHeight / 2, 0);
            indicator.addView(dot, lp);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
