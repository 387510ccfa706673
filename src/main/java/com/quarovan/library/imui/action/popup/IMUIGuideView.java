/*
 * Builds a dimmed full-screen overlay that points at a target view. The Builder collects the
 * target, the custom view, a side and an offset. show() adds the overlay to the activity's decor
 * view once the target has laid out, and placeCustomView then puts the custom view next to the
 * target after it has measured. showOnce records in shared preferences that a guide ran, so it
 * appears once per screen class and target id; dismiss, or any tap, removes the overlay.
 */
package com.quarovan.library.imui.action.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide laid over the whole screen: dims it and shows a custom view beside a target view.
 * A tap anywhere closes it.
 */
public class IMUIGuideView extends FrameLayout {

    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private static final String PREFS = "imui_guide_view";

    private final View targetView;
    private final View customView;
    private final Direction direction;
    private final int offsetX;
    private final int offsetY;

    private IMUIGuideView(Context context, Builder builder) {
        super(context);
        targetView = builder.targetView;
        customView = builder.customView;
        direction = builder.direction;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        // An alpha of 160 out of 255 dims the screen while leaving it visible.
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        setClickable(true);
        // Being clickable keeps taps from reaching the views below; any tap dismisses the overlay.
        setOnClickListener(v -> dismiss());
    }

    /** Shows the guide unless this screen's guide for the same target was shown before. */
    public void showOnce() {
        Context context = getContext();
        // The key joins the context's class name with the target id. Targets without an id all use
        // -1 (View.NO_ID), so they share one key per screen.
        String key = context.getClass().getName() + "#" + targetView.getId();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        // The flag is saved before show() runs, so a guide that doesn't appear because the context
        // is not an Activity still counts as shown.
        prefs.edit().putBoolean(key, true).apply();
        show();
    }

    public void show() {
        // The overlay can only go into an activity window's decor view; with any other context
        // nothing is shown.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        final ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // The target is measured only once laid out.
        targetView.post(() -> {
            // A second show() before dismiss finds the overlay already attached and does nothing.
            if (getParent() != null) {
                return;
            }
            decor.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (customView != null) {
                addView(customView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                // Placement waits for one more post so that customView has the width and height
                // that LEFT and TOP need.
                customView.post(this::placeCustomView);
            }
        });
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private void placeCustomView() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        // Both points are screen coordinates, so their difference gives the target's place inside
        // the overlay. For example, a target at (100, 300) with the overlay at (0, 75) gives left
        // 100 and top 225.
        int left = target[0] - self[0];
        int top = target[1] - self[1];
        float x;
        float y;
        switch (direction) {
            case LEFT:
                // LEFT and TOP subtract the custom view's size so it ends at the target's edge,
                // while RIGHT and BOTTOM start past the target's width or height. The other axis
                // lines up with the target's left or top edge.
                x = left - customView.getWidth();
                y = top;
                break;
            case TOP:
                x = left;
                y = top - customView.getHeight();
                break;
            case RIGHT:
                x = left + targetView.getWidth();
                y = top;
                break;
            case BOTTOM:
            default:
                x = left;
                y = top + targetView.getHeight();
                break;
        }
        customView.setX(x + offsetX);
        customView.setY(y + offsetY);
    }

    public static class Builder {
        private View targetView;
        private View customView;
        private Direction direction = Direction.BOTTOM;
        private int offsetX;
        private int offsetY;

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        /** Moves the custom view by x, y px from its place beside the target. */
        public Builder setOffset(int x, int y) {
            offsetX = x;
            offsetY = y;
            return this;
        }

        public IMUIGuideView build() {
            // The target view is required: its context becomes the overlay's context, and show()
            // also needs that context to be an Activity.
            return new IMUIGuideView(targetView.getContext(), this);
        }
    }
}
