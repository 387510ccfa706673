/*
 * CoordinatorLayout behavior that slides its child below its resting position by its own height
 * when content scrolls with a positive dy, and back when dy is negative. It accepts only purely
 * vertical nested scrolls and reacts in onNestedPreScroll without consuming any scroll distance.
 */
package com.quarovan.instory.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class NavigationBehavior extends CoordinatorLayout.Behavior<View> {

    public NavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both animators are created on first use and keep the child height read at that moment; a
     * later change of height is not picked up.
     */
    private ObjectAnimator showAnimator, hideAnimator;

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // A positive dy starts the slide from 0 to the child height, only when the child sits at
        // or above its resting place and the animator is not already running, so a stream of
        // scroll events starts it once.
        if (dy > 0) {
            if (showAnimator == null) {
                showAnimator = ObjectAnimator.ofFloat(child, "translationY", 0, child.getHeight());
                showAnimator.setDuration(200);
            }
            if (!showAnimator.isRunning() && child.getTranslationY() <= 0) {
                showAnimator.start();
            }
        } else if (dy < 0) {
            if (hideAnimator == null) {
                hideAnimator = ObjectAnimator.ofFloat(child, "translationY", child.getHeight(), 0);
                hideAnimator.setDuration(200);
            }
            // The reverse slide runs only once the child is fully moved down, i.e. its translation
            // is at least its height.
            if (!hideAnimator.isRunning() && child.getTranslationY() >= child.getHeight()) {
                hideAnimator.start();
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Equality rejects a scroll that combines both axes, not just a horizontal one.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
