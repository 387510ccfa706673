/*
 * A checkbox drawn as a round shape. Its square size and background come from library resources,
 * and the stock check mark is removed.
 */
package com.quarovan.library.imui.component.selection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.quarovan.library.imui.R;

public class IMUIRoundCheckBox extends AppCompatCheckBox {

    public IMUIRoundCheckBox(Context context) {
        this(context, null);
    }

    public IMUIRoundCheckBox(Context context, AttributeSet attrs) {
        // The default style attribute is the radio button style, not the checkbox style.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public IMUIRoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWidth(getResources().getDimensionPixelSize(R.dimen.imui_checkbox_width));
        setHeight(getResources().getDimensionPixelSize(R.dimen.imui_checkbox_width));
        setBackgroundResource(R.drawable.imui_round_checkbox);
        // With no button drawable, the checked state shows only through the imui_round_checkbox
        // background.
        setButtonDrawable(null);
    }

}
