/*
 * Self-styled count TextView that attaches itself to another view. setTargetView first detaches
 * the badge from any former parent. If the target's parent is a FrameLayout the badge is simply
 * added there. Otherwise the target is swapped for a new FrameLayout at its index with its layout
 * params, and that frame holds the target, stretched to fill it, and the badge at top-end. The
 * badge starts hidden: setBadgeCount sets only the text, setBadgeVisible shows it, and
 * setBadgeMargin needs the FrameLayout params it gets once attached.
 */
package com.quarovan.instory.home.widget.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Red count badge pinned to the top-right corner of a target view. setTargetView wraps the target
 * in a FrameLayout that also holds the badge.
 */
public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        // Size in sp, the default unit of setTextSize.
        setTextSize(9);
        setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(4.0F);
        setPadding(padding, 0, padding, 0);
        // A 14 dp minimum with a 7 dp corner radius makes a one-digit count a circle and longer
        // counts a pill.
        setMinWidth(SizeUtils.dp2px(14.0F));
        setMinHeight(SizeUtils.dp2px(14.0F));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(SizeUtils.dp2px(7.0F));
        setBackground(background);
        setVisibility(View.GONE);
    }

    public void setTargetView(View target) {
        // A view can have only one parent, so the badge leaves its old one before being added
        // again.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A null target only detaches the badge.
        if (target == null) {
            return;
        }
        ViewParent parent = target.getParent();
        // A FrameLayout can stack the badge over the target directly, so the target is left in
        // place.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).addView(this, badgeParams());
        } else if (parent instanceof ViewGroup) {
            // If the target has no parent, or its parent is not a ViewGroup, the badge stays
            // detached.
            ViewGroup parentContainer = (ViewGroup) parent;
            // The index and params are taken before the removal, so the wrapper takes the target's
            // exact place and size.
            int index = parentContainer.indexOfChild(target);
            ViewGroup.LayoutParams targetParams = target.getLayoutParams();
            parentContainer.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parentContainer.addView(container, index, targetParams);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, badgeParams());
        }
    }

    private FrameLayout.LayoutParams badgeParams() {
        // END rather than RIGHT, so the badge follows right-to-left layouts.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
    }

    /**
     * Distance in px from the top and right edges of the target.
     */
    public void setBadgeMargin(int margin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the badge is attached, or under any other kind of params, nothing changes.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = margin;
            ((FrameLayout.LayoutParams) params).rightMargin = margin;
            setLayoutParams(params);
        }
    }

    public void setBadgeVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts above 99 show as "99+".
     */
    public void setBadgeCount(int count) {
        // Example: 120 shows "99+", 99 shows "99" and 0 shows "0".
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
