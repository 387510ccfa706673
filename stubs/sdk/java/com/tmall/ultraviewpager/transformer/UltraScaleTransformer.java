// Stand-in for Alibaba UltraViewPager (served here only as a support-library build): only the members this app calls.
package com.tmall.ultraviewpager.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Shrinks pages (down to 85%) the further they are from the centre. */
public class UltraScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float offset = 0f;
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            int client = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (client > 0) {
                offset = pager.getPaddingLeft() / (float) client;
            }
        }
        float distance = Math.min(1f, Math.abs(position - offset));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
