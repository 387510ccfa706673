/*
 * ViewPager whose only change is in touch interception: the pager's own decision is kept, except
 * that a failing decision counts as "not intercepted", so the event goes on to the page's child
 * view and paging is unaffected.
 */
package com.quarovan.ida.widget.viewbigimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos: swallows the IllegalArgumentException that a pinch inside a
 * page can raise while the pager intercepts touches.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves the gesture with the page's child (the zoomable photo) instead of
            // letting the exception end the touch handling.
            return false;
        }
    }
}
