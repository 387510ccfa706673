/*
 * Fixed footer built in code: a vertical, centred LinearLayout with 20 dp top and bottom padding
 * that holds one ImageView of the logo at 60 by 20 dp. The two shorter constructors chain to the
 * three-argument one, so every inflation path builds the same view.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.R;

/**
 * The app logo shown at the foot of a home list.
 */
public class FooterLogoView extends LinearLayout {

    public FooterLogoView(Context context) {
        this(context, null);
    }

    public FooterLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converted from dp to px; at density 2 this is 40 px.
        int padding = SizeUtils.dp2px(20.0F);
        setPadding(0, padding, 0, padding);
        ImageView logoView = new ImageView(context);
        logoView.setImageResource(R.drawable.logo);
        addView(logoView, new LayoutParams(SizeUtils.dp2px(60.0F), SizeUtils.dp2px(20.0F)));
    }
}
