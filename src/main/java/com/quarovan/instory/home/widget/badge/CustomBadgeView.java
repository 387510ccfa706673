/*
 * Builds the count pill in code as the only child of this FrameLayout, pinned at the top-start.
 * setNumber writes the text and shows the whole view, and hide takes it out of layout. The pill
 * uses the same styling numbers as BadgeTextView: 9 sp white text, 4 dp side padding, a 14 dp
 * minimum and 7 dp corners.
 */
package com.quarovan.instory.home.widget.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Unread count on a bottom navigation item; it fills the item and draws the red count at its
 * top-left corner, which the caller places with margins.
 */
public class CustomBadgeView extends FrameLayout {

    /**
     * The only child; setNumber writes to it, while visibility is set on the frame itself.
     */
    private final TextView numberView;

    public CustomBadgeView(Context context) {
        super(context);
        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(9);
        numberView.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(4.0F);
        numberView.setPadding(padding, 0, padding, 0);
        numberView.setMinWidth(SizeUtils.dp2px(14.0F));
        numberView.setMinHeight(SizeUtils.dp2px(14.0F));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(SizeUtils.dp2px(7.0F));
        numberView.setBackground(background);
        // START and TOP put the pill at the frame's top-left in left-to-right layouts, where the
        // caller moves it with margins.
        addView(numberView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
    }

    /**
     * Shows the count; above 99 it shows "99+".
     */
    public void setNumber(int number) {
        // Example: 100 shows "99+", and any call also makes the view visible again after hide.
        numberView.setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE, so the badge takes no space until the next setNumber.
        setVisibility(View.GONE);
    }
}
