/*
 * Text area that supplies its own layout id and exposes the inner EditText, so callers can
 * recolour or read its hint.
 */
package com.quarovan.instory.mine.appeal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.textarea.IMUITextArea;

public class CustomTextArea extends IMUITextArea {
    public CustomTextArea(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTextArea(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_text_area;
    }

    public EditText getEditText() {
        return editText;
    }
}
