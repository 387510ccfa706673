/*
 * RelativeLayout that lets the user drag one child around inside its bounds through
 * ViewDragHelper. After inflation, the first child whose tag is not "ignoreDrag" becomes the drag
 * target. Touches reach the helper only when they land inside that child's current rectangle. The
 * helper callback clamps the child so it stays inside the layout, and computeScroll keeps
 * redrawing while the helper settles.
 */
package com.quarovan.instory.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

public class DragLayout extends RelativeLayout {
    private ViewDragHelper dragHelper;
    private View draggedView;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0 keeps the helper's default touch slop, and tryCaptureView lets any
        // child be captured.
        dragHelper = ViewDragHelper.create(this, 1.f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left between 0 and the layout width minus the child width; e.g. a 1080 px
                // layout and a 200 px child turn left 950 into 880 and left -30 into 0.
                if (left > getWidth() - child.getMeasuredWidth()) {
                    left = getWidth() - child.getMeasuredWidth();
                } else if (left < 0) {
                    left = 0;
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Same clamp on the vertical axis, between 0 and the layout height minus the child
                // height.
                if (top > getHeight() - child.getMeasuredHeight()) {
                    top = getHeight() - child.getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }

            // A nonzero range tells the helper that the child can move along that axis when it
            // decides whether to capture a drag.
            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }
        });
        // Also reports drags that start at the left edge of the layout.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances a settle animation by one step, and invalidating
        // requests the next frame until settling ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // The first child not tagged "ignoreDrag" is the draggable one; fall back to the first child.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // If every child carries the tag, the loop leaves draggedView null and the
                // fallback below picks the first child.
                if ("ignoreDrag".equals(String.valueOf(child.getTag()))) {
                    continue;
                }
                draggedView = child;
                break;
            }
            if (draggedView == null) {
                draggedView = getChildAt(0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a gesture becomes a drag and takes over the touch stream.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Expects onFinishInflate to have found a child, since draggedView is read without a null
        // check.
        int touchX = (int) e.getX();
        int touchY = (int) e.getY();
        // getX and getY include the view's translation, so the hit rectangle follows the child to
        // where it was dragged; edges count as inside.
        int dragX = (int) draggedView.getX();
        int dragY = (int) draggedView.getY();
        int dragW = draggedView.getWidth();
        int dragH = draggedView.getHeight();
        boolean touched = touchX >= dragX && touchY >= dragY && touchX <= dragX + dragW && touchY <= dragY + dragH;
        if (touched) {
            try {
                dragHelper.processTouchEvent(e);
                return true;
            } catch (IllegalArgumentException iae) {
                return false;
            }
        }
        return false;
    }
}
