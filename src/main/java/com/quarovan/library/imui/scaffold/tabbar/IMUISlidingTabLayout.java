/*
 * Subclasses the flyco SlidingTabLayout and adds nothing, so XML layouts and code can refer to the
 * tab bar by this class. The three constructors pass their arguments straight to the parent.
 */
package com.quarovan.library.imui.scaffold.tabbar;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's sliding tab bar over a ViewPager (flyco SlidingTabLayout), used in layouts under this
 * name.
 */
public class IMUISlidingTabLayout extends SlidingTabLayout {

    public IMUISlidingTabLayout(Context context) {
        super(context);
    }

    public IMUISlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMUISlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
