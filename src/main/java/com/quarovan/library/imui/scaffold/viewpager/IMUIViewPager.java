/*
 * Subclasses ViewPager and adds nothing; the two constructors forward to ViewPager so the class
 * can be inflated from XML or created in code.
 */
package com.quarovan.library.imui.scaffold.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager, used in layouts under this name.
 */
public class IMUIViewPager extends ViewPager {

    public IMUIViewPager(Context context) {
        super(context);
    }

    public IMUIViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
