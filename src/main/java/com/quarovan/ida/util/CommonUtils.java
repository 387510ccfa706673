/*
 * Small app-wide helpers: a Snackbar on an activity's content view, string and colour lookups
 * through MyApplication.getContext, and a check for one installed package by exact name.
 */
package com.quarovan.ida.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarovan.ida.MyApplication;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * 页面底部显示提示
     */
    public static void showSnackMessage(Activity activity, String message) {
        // Finishing activities and null messages are skipped, so no Snackbar is attached to a view
        // that is going away.
        if (activity == null || activity.isFinishing() || message == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * These use the application context, so they work without an activity but resolve resources
     * against the app's current configuration.
     */
    public static String getString(int resId) {
        return MyApplication.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApplication.getContext(), resId);
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWxInstall(Context context) {
        // Walks every installed package with no extra flags and compares names exactly; a null or
        // empty list gives false.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
