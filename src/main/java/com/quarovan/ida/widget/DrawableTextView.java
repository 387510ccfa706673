/*
 * AppCompatTextView subclass that adds no behaviour; every constructor passes straight to the
 * parent, so compound drawables come from layout attributes, as for any TextView.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose compound drawables are set in the layout; kept as its own type for the layouts
 * that name it.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
