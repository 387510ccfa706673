/*
 * Primary button with a fixed default height and its own backgrounds for the enabled and disabled
 * states.
 */
package com.quarovan.instory.mine.article;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;

public class CustomPrimaryButton extends IMUIPrimaryButton {

    public CustomPrimaryButton(Context context) {
        super(context);
    }

    public CustomPrimaryButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPrimaryButton(final Context context, final AttributeSet attrs, final int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void measureFixedHeight(int widthSpec, int heightSpec) {
        // For an AT_MOST or UNSPECIFIED height spec the height is forced to app_button_height and
        // the width is taken from the width spec's size; an EXACTLY spec sets nothing here.
        int mode = View.MeasureSpec.getMode(heightSpec);
        if (mode != View.MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthSpec);
            int height = getResources().getDimensionPixelSize(R.dimen.app_button_height);
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void setTextAppearance(boolean enabled) {
        // Only the background differs between the two states; the text colour is colorText4 in
        // both.
        if (enabled) {
            setBackgroundResource(R.drawable.primary_button_bg);
            setTextColor(getResources().getColor(R.color.colorText4));
        }
        else {
            setBackgroundResource(R.drawable.disabled_button_bg);
            setTextColor(getResources().getColor(R.color.colorText4));
        }
    }
}
