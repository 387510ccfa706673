/*
 * An accent button that sets its text size, background and text colour from its enabled state and
 * measures to a fixed height unless the parent fixes its height exactly. The constructor applies
 * the style once from the initial state, and setEnabled reapplies it on each later change.
 * onMeasure lets the superclass measure first and then applies the height override.
 */
package com.quarovan.library.imui.component.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.quarovan.library.imui.R;

/**
 * 描述：IMUI 按钮
 */
public class IMUIAccentButton extends AppCompatButton {
    public IMUIAccentButton(Context context) {
        this(context, null);
    }

    public IMUIAccentButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public IMUIAccentButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean enabled = isEnabled();
        setTextAppearance(enabled);
    }

    /**
     * Replaces the measured size when the height spec is AT_MOST or UNSPECIFIED: height becomes
     * the imui_button_height dimension and width becomes the spec's size, e.g. a wrap_content
     * button under an AT_MOST 1080px width spec measures 1080px wide.
     */
    protected void measureFixedHeight(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec)
            , getResources().getDimensionPixelSize(R.dimen.imui_button_height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Must follow super.onMeasure so the fixed height replaces the text-based measurement
        // rather than being overwritten by it.
        measureFixedHeight(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextAppearance(enabled);
    }

    protected void setTextAppearance(boolean enabled) {
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.imui_button_text_size));
        if (enabled) {
            setBackgroundResource(R.drawable.imui_accent_button_bg);
            setTextColor(getResources().getColor(R.color.imui_color_text_4));
        } else {
            setBackgroundResource(R.drawable.imui_disabled_button_bg);
            setTextColor(getResources().getColor(R.color.imui_color_text_4));
        }
    }
}
