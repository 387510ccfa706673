/*
 * Mobile-number input that uses its own layout and exposes the inner EditText, which the appeal
 * form reads during validation to colour and fetch the hint.
 */
package com.quarovan.instory.mine.appeal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;

public class CustomMobileInput extends IMUIMobileInput {

    public CustomMobileInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMobileInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMobileInput(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_mobile_input;
    }

    public EditText getEditText() {
        return editText;
    }
}
