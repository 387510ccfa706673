/*
 * Scales each ViewPager page by its distance from the current position.
 */
package com.quarovan.ida.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one (down to 85%).
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float clamped = Math.max(-1f, Math.min(1f, position));
        // The scale falls linearly from 1 at position 0 to 0.85 at ±1 and stays there beyond; e.g.
        // position 0.5 gives 0.925.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(clamped));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
