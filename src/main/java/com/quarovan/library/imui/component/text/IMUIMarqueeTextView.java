/*
 * Single-line text view that scrolls overflowing text as a marquee without needing real focus. It
 * reports itself as focused at all times and drops focus-loss events, so the scrolling is never
 * stopped by focus moving elsewhere.
 */
package com.quarovan.library.imui.component.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IMUIMarqueeTextView extends AppCompatTextView {
    public IMUIMarqueeTextView(Context context) {
        super(context);
        setupMarquee();
    }

    public IMUIMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMarquee();
    }

    public IMUIMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMarquee();
    }

    /**
     * TextView starts the marquee for a view it sees as focused, so returning true runs it even
     * while another view holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    private void setupMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the scroll indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only gains of focus reach super, so losing focus cannot stop the marquee.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }
}
