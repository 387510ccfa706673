/*
 * App bar built on IMUIAppBarLayout that changes only the layout resource. The three constructors
 * pass straight to the superclass, and getLayoutId returns custom_appbar_layout, so the base class
 * receives this layout whenever it asks for its layout id.
 */
package com.quarovan.instory.mine.note;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.ida.R;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

public class CustomAppBarLayout extends IMUIAppBarLayout {

    public CustomAppBarLayout(Context context) {
        super(context);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_appbar_layout;
    }

}
