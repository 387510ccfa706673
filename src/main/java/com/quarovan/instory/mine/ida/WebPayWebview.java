/*
 * Declares only the three standard view constructors, so the view can be built in code or inflated
 * from a layout with attributes and a default style.
 */
package com.quarovan.instory.mine.ida;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.instory.app.core.BaseWebView;

/**
 * The web view of its IDA screen; BaseWebView's client and settings as they are.
 */
public class WebPayWebview extends BaseWebView {

    public WebPayWebview(Context context) {
        super(context);
    }

    public WebPayWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebPayWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
