/*
 * Detects the soft keyboard by listening to every global layout of the activity's decor view and
 * comparing the visible window frame with the root view height. The listener gets a shown or
 * hidden call on every layout pass, not only when the state changes, so callers should expect
 * repeated calls. No reference to the layout listener is kept, so it stays registered with the
 * view tree.
 */
package com.quarovan.library.util;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardUtils {


    /**
     *  通过检测可见窗口和未可见窗口的比例（用于判断软键盘是否显示|隐藏）
     */
    public static void observeKeyboard(Activity activity, final KeyboardListener listener) {

        final View decorView = activity.getWindow().getDecorView();

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                
                Rect rect = new Rect();
                
                decorView.getWindowVisibleDisplayFrame(rect);
                
                int decorViewHeight = decorView.getRootView().getHeight();
                
                Log.e("SoftKeyBoardUtil", rect.bottom + "#" + decorViewHeight);
                
                // The keyboard counts as open when more than a third of the root height is below
                // the visible frame. With a root of 1800 px, a visible bottom of 1000 leaves 800 >
                // 600 and reports shown, while a bottom of 1700 leaves 100 and reports hidden.
                boolean isKeyboardOpen =  (decorViewHeight - rect.bottom > decorViewHeight / 3) ;
                
                if (isKeyboardOpen) {
                    listener.onKeyboardShown();
                    Log.e("SoftKeyBoardUtil", "软键盘显示");
                } else {
                    Log.e("SoftKeyBoardUtil", "软键盘隐藏");
                    listener.onKeyboardHidden();
                }
            }
        });

    }

    public interface KeyboardListener {

        void onKeyboardShown();

        void onKeyboardHidden();

    }

}
