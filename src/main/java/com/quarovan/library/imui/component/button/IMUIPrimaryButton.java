/*
 * A primary button that takes its text size, background and text colour from its enabled state and
 * strips its vertical padding once at construction. It measures to a fixed height unless the
 * parent sets the height exactly. setEnabled reapplies the style after each state change.
 */
package com.quarovan.library.imui.component.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.quarovan.library.imui.R;

/**
 * 描述：IMUI button primary
 */
public class IMUIPrimaryButton extends AppCompatButton {
    public IMUIPrimaryButton(Context context) {
        this(context, null);
    }

    public IMUIPrimaryButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public IMUIPrimaryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean enabled = isEnabled();
        setTextAppearance(enabled);
        // Runs after super so vertical padding from the button style or layout attributes is
        // zeroed, while left and right padding stay as given.
        resetVerticalPadding();
    }

    protected void resetVerticalPadding() {
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
    }

    /**
     * Only a non-EXACTLY height spec triggers the override, so an explicit dp height in the layout
     * still wins over imui_button_height; otherwise the width becomes the spec's full size.
     */
    protected void measureFixedHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec)
            , getResources().getDimensionPixelSize(R.dimen.imui_button_height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Order matters: running the override before super.onMeasure would let super's text-based
        // size overwrite it.
        measureFixedHeight(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextAppearance(enabled);
    }

    protected void setTextAppearance(boolean enabled) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.imui_button_text_size));

        if (enabled) {
            setBackgroundResource(R.drawable.imui_primary_button_bg);
            setTextColor(getResources().getColor(R.color.imui_color_text_4));
        } else {
            setBackgroundResource(R.drawable.imui_disabled_button_bg);
            setTextColor(getResources().getColor(R.color.imui_color_text_4));
        }

    }
}
