/*
 * Wraps Android's PopupWindow so that, unless a caller sets otherwise, a popup sizes to its
 * content, takes focus, has a transparent background and dismisses on a touch outside it. The
 * constructors chain from one argument to four and fill in these defaults. Every overridden show,
 * dismiss, query and setter method only forwards to PopupWindow unchanged.
 */
package com.quarovan.library.imui.action.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class ActionPopupWindow extends PopupWindow {
    public ActionPopupWindow(View contentView) {
        // Both dimensions default to WRAP_CONTENT, so the popup takes the measured size of its
        // content view.
        this(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ActionPopupWindow(View contentView, int width, int height) {
        // Focusable defaults to true, so the popup receives key events such as back while it is
        // showing.
        this(contentView, width, height, true);
    }

    public ActionPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        // A transparent drawable gives the popup a background without covering the content view's
        // own appearance.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    // 参数顺序：gravity 在偏移量之后
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setTouchable(boolean touchable) {
        super.setTouchable(touchable);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
    }
}
