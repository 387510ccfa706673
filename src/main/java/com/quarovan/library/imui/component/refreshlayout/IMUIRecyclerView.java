/*
 * A RecyclerView whose overscroll effect is switched off as soon as it is constructed.
 */
package com.quarovan.library.imui.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IMUIRecyclerView extends RecyclerView {

    public IMUIRecyclerView(Context context) {
        super(context);
        // Each constructor sets this itself because none delegates to another, so any new
        // constructor must repeat the call.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public IMUIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public IMUIRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

}
