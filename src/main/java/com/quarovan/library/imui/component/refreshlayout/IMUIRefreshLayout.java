/*
 * The default pull-to-refresh container: a SmartRefreshLayout subclass whose two constructors only
 * forward to the library.
 */
package com.quarovan.library.imui.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 默认下拉刷新的 layout
 */
public class IMUIRefreshLayout extends SmartRefreshLayout {

    public IMUIRefreshLayout(Context context) {
        super(context);
    }

    public IMUIRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
