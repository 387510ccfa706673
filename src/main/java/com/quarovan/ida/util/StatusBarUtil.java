/*
 * Sets an activity window's fullscreen flag and status bar colour, choosing light or dark status
 * bar icons from the colour's brightness, and wires a toolbar's title and back navigation.
 */
package com.quarovan.ida.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 设置状态栏
     *
     * @param activity   页面
     * @param isSetColor true 时把状态栏设为 color
     * @param fullScreen true 时隐藏状态栏(全屏),false 时退出全屏
     * @param color      状态栏颜色
     */
    public static void StatusBarColor(Activity activity, boolean isSetColor, boolean fullScreen, int color) {
        Window window = activity.getWindow();
        // Fullscreen is set or cleared on every call, so passing false also undoes an earlier
        // fullscreen.
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Colouring needs API 21; on older versions only the fullscreen flag changes.
        if (isSetColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared and system bar backgrounds enabled, since
            // setStatusBarColor has no visible effect otherwise.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dark icons on a light bar, light icons otherwise.
                View decorView = window.getDecorView();
                // The existing flags are read and only the light-bar bit is changed, so other
                // flags on the decor view stay as they were.
                int flags = decorView.getSystemUiVisibility();
                if (isLightColor(color)) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(flags);
            }
        }
    }

    /**
     * 设置标题栏:标题,返回键关闭页面
     */
    public static void setStatusToolbar(final Activity activity, String title, Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon closes the activity by finishing it directly.
                activity.finish();
            }
        });
    }

    private static boolean isLightColor(int color) {
        // Brightness weights the channels 0.299, 0.587 and 0.114: white gives darkness 0 and
        // counts as light, while pure red gives 1 − 76.2 / 255 ≈ 0.70 and counts as dark, getting
        // light icons.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness < 0.5;
    }
}
