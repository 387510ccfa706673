/*
 * A button whose style follows its enabled state: enabled uses the raised background with the main
 * text colour, disabled uses the shared disabled background with a secondary colour. Its state
 * list animator is removed at construction, and its height falls back to a fixed dimension unless
 * the parent sets it exactly.
 */
package com.quarovan.library.imui.component.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.quarovan.library.imui.R;

/**
 * 描述：有凸起的按钮
 */
public class IMUIRaisedButton extends AppCompatButton {
    public IMUIRaisedButton(Context context) {
        this(context, null);
    }

    public IMUIRaisedButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public IMUIRaisedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Clearing the state list animator drops any press-time elevation or translation animation
        // the button style supplies; this call needs API level 21 or higher.
        setStateListAnimator(null);
        boolean enabled = isEnabled();
        setTextAppearance(enabled);

    }

    /**
     * Same rule as the other IMUI buttons: an EXACTLY height is kept, and any other mode gets
     * imui_button_height and the full spec width.
     */
    protected void measureFixedHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec)
            , getResources().getDimensionPixelSize(R.dimen.imui_button_height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureFixedHeight(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        setTextAppearance(enabled);
    }

    protected void setTextAppearance(boolean enabled) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.imui_button_text_size));
        // Enabled text uses imui_color_text, while the disabled branch switches to
        // imui_color_text_4.
        if (enabled) {
            setBackgroundResource(R.drawable.imui_raised_button_bg);
            setTextColor(getResources().getColor(R.color.imui_color_text));
        } else {
            setBackgroundResource(R.drawable.imui_disabled_button_bg);
            setTextColor(getResources().getColor(R.color.imui_color_text_4));
        }
    }
}
