/*
 * A radio button that a second tap unchecks again; it must sit directly inside a RadioGroup.
 */
package com.quarovan.library.imui.component.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quarovan.library.imui.R;

/**
 * 可以点击取消选中的 radiobutton(必须在 radiogroup中)
 */
public class IMUIToggleRadioButton extends AppCompatRadioButton {

    public IMUIToggleRadioButton(Context context) {
        this(context, null);
    }

    public IMUIToggleRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public IMUIToggleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public void toggle() {
        // Inverting the state lets a tap on an already checked button turn it off.
        setChecked(!this.isChecked());
        // Once unchecked, the parent group is cleared as well, so it no longer records this button
        // as its checked one. A parent that is not a RadioGroup throws ClassCastException here.
        if (!this.isChecked()) {
            ((RadioGroup) getParent()).clearCheck();
        }
    }

}
