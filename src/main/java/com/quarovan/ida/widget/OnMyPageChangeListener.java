/*
 * No-op page change listener: subclasses override only the callbacks they need, and the others do
 * nothing.
 */
package com.quarovan.ida.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty methods, so callers override only what they need.
 */
public class OnMyPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
