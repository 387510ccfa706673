/*
 * Same mobile input as CustomMobileInput, differing only in the layout id it returns; getEditText
 * and all other behaviour come from the parent.
 */
package com.quarovan.instory.mine.appeal;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.ida.R;

public class CustomMobileInputTextNormal extends CustomMobileInput {
    public CustomMobileInputTextNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMobileInputTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMobileInputTextNormal(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_mobile_input_normal;
    }
}
