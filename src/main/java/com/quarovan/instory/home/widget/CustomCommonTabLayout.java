/*
 * Styling helpers for CommonTabLayout that work on the title and icon views the base class gives
 * for each tab index. Each helper changes views that already exist and loops or checks against
 * getTabCount(), so it reaches only the tabs present when it is called. Sizes are given in dp and
 * converted to px with SizeUtils.dp2px.
 */
package com.quarovan.instory.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.CommonTabLayout;

/**
 * CommonTabLayout with the home styles: button-like tabs, tab text colours, and a tab shown as a
 * picture.
 */
public class CustomCommonTabLayout extends CommonTabLayout {

    public CustomCommonTabLayout(Context context) {
        super(context);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives every tab title the background and the size (in dp) of a button.
     */
    public void setTabButtonStyle(int widthDp, int heightDp, int backgroundRes) {
        // A tab without a title view is skipped instead of failing the loop.
        for (int i = 0; i < getTabCount(); i++) {
            TextView titleView = getTitleView(i);
            if (titleView == null) {
                continue;
            }
            titleView.setBackgroundResource(backgroundRes);
            // The layout params are edited in place and set back so the view lays out again; for
            // example, widthDp 72 at density 3 gives 216 px.
            ViewGroup.LayoutParams params = titleView.getLayoutParams();
            params.width = SizeUtils.dp2px(widthDp);
            params.height = SizeUtils.dp2px(heightDp);
            titleView.setLayoutParams(params);
        }
    }

    public void setTabTextColors(int selectColor, int unselectColor) {
        setTextSelectColor(selectColor);
        setTextUnselectColor(unselectColor);
    }

    /**
     * Shows the tab at position as a picture of the given size (in dp) in place of its title.
     */
    public void setTabImage(int position, int drawableRes, int widthDp, int heightDp) {
        // Out-of-range positions are ignored, so a bad index never reaches the base getters.
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        ImageView iconView = getIconView(position);
        TextView titleView = getTitleView(position);
        // Without an icon view nothing changes and the title stays shown.
        if (iconView == null) {
            return;
        }
        iconView.setImageResource(drawableRes);
        iconView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        params.width = SizeUtils.dp2px(widthDp);
        params.height = SizeUtils.dp2px(heightDp);
        iconView.setLayoutParams(params);
        // The title is hidden only once the icon is set, so the tab shows just the picture and the
        // hidden title takes no space.
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }
}
