/*
 * ViewPager that does not clip its children, so page content drawn outside the pager's own bounds
 * stays visible.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for a gallery row: the neighbour pages stay visible beside the current one.
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
