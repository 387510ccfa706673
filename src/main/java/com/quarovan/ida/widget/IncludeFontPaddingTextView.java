/*
 * Adds nothing to its parent class from another package; the three constructors pass straight
 * through, so layouts can name the view under this package.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The same view as instory's honorpic IncludeFontPaddingTextView, under ida's name. */
public class IncludeFontPaddingTextView extends com.quarovan.instory.mine.honorpic.IncludeFontPaddingTextView {

    public IncludeFontPaddingTextView(Context context) {
        super(context);
    }

    public IncludeFontPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncludeFontPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
