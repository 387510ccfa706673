/*
 * Hides the soft keyboard for an activity. Hiding needs a window token, so the focused view
 * supplies it, or the decor view when nothing has focus.
 */
package com.quarovan.ida.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 窗口相关
 */
public class WindowUntil {

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
