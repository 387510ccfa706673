/*
 * Static helpers that show centered toasts through one shared ToastUtils instance, configured once
 * in the static initializer. Success messages use the long duration and errors the short one. Each
 * call sets the duration on the shared instance right before showing.
 */
package com.quarovan.instory.app.view;

import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

public class ToastHelper {
    private static ToastUtils toastUtils = null;
    static{
        toastUtils = ToastUtils.make();
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
    }

    public static void showSuccess(int textResId){
        // The instance is shared, so every call sets its own duration; otherwise the previous
        // call's setting would carry over.
        toastUtils.setDurationIsLong(true);
        // The resource id is turned into text through StringUtils.getString before showing.
        toastUtils.show(StringUtils.getString(textResId));
    }

    public static void showSuccessText(CharSequence text){
        toastUtils.setDurationIsLong(true);
        toastUtils.show(text);
    }

    public static void showError(int textResId){
        toastUtils.setDurationIsLong(false);
        toastUtils.show(StringUtils.getString(textResId));
    }

    public static void showErrorText(CharSequence text){
        toastUtils.setDurationIsLong(false);
        toastUtils.show(text);
    }
}
