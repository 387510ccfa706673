/*
 * Holds at most one overlay window in a static field. Builder collects the view, size, position
 * and move settings; build() creates the window only when none exists; get() returns it for show()
 * or dismiss(). The constructor turns the ratios into pixels once, from the current display
 * metrics, and unless move type is 1 it installs a drag listener that shifts the layout params and
 * pushes them to the window manager while the window is shown. dismiss() removes the view,
 * releases an embedded player and clears the static field so that a later build() can create a new
 * window.
 */
package com.quarovan.library.player.floatUtil;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * One floating window over the app, built with {@link #with(Context)} and reached with
 * {@link #get()}. Sizes and positions are given as a ratio of the screen; screen type 0 means
 * width, 1 means height.
 */
public class FloatWindow {

    /**
     * The single window: null until build() and null again after dismiss().
     */
    private static FloatWindow instance;

    private final Builder builder;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    /**
     * Guards addView and removeView so each runs once, and lets drag updates reach only an
     * attached view.
     */
    private boolean showing;

    private FloatWindow(Builder builder) {
        this.builder = builder;
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        params = new WindowManager.LayoutParams();
        // API 26 and above require the application-overlay type for windows over other apps; older
        // versions use the phone type.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key input stays with the window beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Start-top gravity makes x and y offsets from the top-left corner.
        params.gravity = Gravity.START | Gravity.TOP;
        // Each value is screen width or height times its ratio, truncated; e.g. width type 0 with
        // ratio 0.5 on a 1080 px wide screen gives 540 px.
        params.width = (int) (size(metrics, builder.widthType) * builder.widthRatio);
        params.height = (int) (size(metrics, builder.heightType) * builder.heightRatio);
        params.x = (int) (size(metrics, builder.xType) * builder.xRatio);
        params.y = (int) (size(metrics, builder.yType) * builder.yRatio);
        // Move type 1 keeps the window fixed; the others let it be dragged.
        if (builder.moveType != 1) {
            // This replaces any touch listener already set on the view.
            builder.view.setOnTouchListener(new View.OnTouchListener() {
                private float lastX, lastY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Moves by the change since the last event in raw screen coordinates,
                            // so the window's own movement does not skew the change; e.g. raw x
                            // going from 100 to 130 adds 30 to params.x.
                            params.x += (int) (event.getRawX() - lastX);
                            params.y += (int) (event.getRawY() - lastY);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            // While the window is hidden the params still change, so the next
                            // show() uses the dragged position.
                            if (showing) windowManager.updateViewLayout(builder.view, params);
                            break;
                    }
                    // Returning false leaves the event for the view itself, so its own clicks
                    // still work.
                    return false;
                }
            });
        }
    }

    /**
     * Type 0 picks width; every other value, not only 1, picks height.
     */
    private static int size(DisplayMetrics metrics, int type) {
        return type == 0 ? metrics.widthPixels : metrics.heightPixels;
    }

    public static FloatWindow get() {
        return instance;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public void show() {
        // A second show() is ignored, because adding the same view twice would fail.
        if (showing) return;
        windowManager.addView(builder.view, params);
        showing = true;
    }

    /**
     * Package-private and reached through FloatWindowManager.dismiss(); it also works on a window
     * that was never shown.
     */
    void dismiss() {
        if (showing) {
            windowManager.removeView(builder.view);
            showing = false;
        }
        if (builder.view instanceof FloatPlayerView) {
            ((FloatPlayerView) builder.view).release();
        }
        // Clearing the static field lets the next build() create a fresh window with new settings.
        instance = null;
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * Screen types: 0 means width and any other value means height; the ratios default to full
         * size and zero offset.
         */
        private int widthType, heightType, xType, yType;
        private float widthRatio = 1f, heightRatio = 1f, xRatio, yRatio;
        private int moveType;
        private boolean desktopShow;
        private long moveDuration;
        private TimeInterpolator moveInterpolator;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            yType = screenType;
            yRatio = ratio;
            return this;
        }

        /**
         * 1 turns dragging off; every other value, including the default 0, turns it on.
         */
        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Kept for the window's owner; the window lives only with the app here. */
        public Builder setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        /** Kept as given; dragging moves the window directly. */
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            moveDuration = duration;
            moveInterpolator = interpolator;
            return this;
        }

        /**
         * Does nothing while a window already exists, so the settings of a second builder are
         * dropped until dismiss() runs.
         */
        public void build() {
            if (instance == null) {
                instance = new FloatWindow(this);
            }
        }
    }
}
