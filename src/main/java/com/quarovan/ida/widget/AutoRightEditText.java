/*
 * EditText that puts its text at the right end and centres it vertically. setGravity runs after
 * super has applied the layout attributes, so it overrides any gravity the layout sets.
 */
package com.quarovan.ida.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * Form field whose text sits at the right end, after its label.
 */
@SuppressLint("AppCompatCustomView")
public class AutoRightEditText extends EditText {

    public AutoRightEditText(Context context) {
        this(context, null);
    }

    public AutoRightEditText(Context context, AttributeSet attrs) {
        // editTextStyle is passed as the default style so that the view keeps the platform
        // EditText look when it is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoRightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
