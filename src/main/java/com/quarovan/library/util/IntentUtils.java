/*
 * Builds and starts Android intents for phone calls, activity navigation with Serializable extras,
 * the app's store page and URLs. The Context-based starters add FLAG_ACTIVITY_NEW_TASK, which lets
 * them start from a non-Activity context. The for-result variants take an Activity and do nothing
 * when it is null. Extras always use the fixed keys "param1" to "param4" in argument order, so the
 * target activity must read those keys.
 */
package com.quarovan.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

/**
 * 打开App页面
 */
public class IntentUtils {
   
    /**
     * ACTION_CALL places the call at once and needs the CALL_PHONE permission. Without that
     * permission, startActivity throws a SecurityException.
     */
    public static void callPhone(Context activity, String tel) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        activity.startActivity(intent);
    }
  
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    public static void dialPhone(Context activity, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + tel);
        intent.setData(data);
        activity.startActivity(intent);
    }
    
    /**
     * Returns the intent without starting it, so callers can add extras first.
     */
    public static Intent createNewTaskIntent(Context context, Class<?> toClass) {
        Intent intent = new Intent(context, toClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void startActivity(Context context, Class<?> toClass) {
        context.startActivity(createNewTaskIntent(context, toClass));
    }

    /**
     * The single extra is stored under "param1".
     */
    public static <T extends Serializable> void startActivityWithExtra(Context context, Class<?> toClass, T param) {
        Intent intent = new Intent(context, toClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("param1", param);
        context.startActivity(intent);
    }

    /**
     * Both params share one type T and go under "param1" and "param2".
     */
    public static <T extends Serializable> void startActivityWithTwoExtras(Context context, Class<?> toClass, T param1, T param2) {
        Intent intent = new Intent(context, toClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        context.startActivity(intent);
    }

    public static <T extends Serializable> void startActivityWithThreeExtras(Context context, Class<?> toClass,
                                                                             T param1, T param2, T param3) {
        Intent intent = new Intent(context, toClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        intent.putExtra("param3", param3);
        context.startActivity(intent);
    }

    public static <T extends Serializable> void startActivityWithFourExtras(Context context, Class<?> toClass,
                                                                            T param1, T param2, T param3, T param4) {
        Intent intent = new Intent(context, toClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        intent.putExtra("param3", param3);
        intent.putExtra("param4", param4);
        context.startActivity(intent);
    }

    /**
     * No new-task flag is added here, because that flag would make the result come back cancelled
     * at once.
     */
    public static void startActivityForResult(Activity context, Class<?> toClass, int requestCode) {
        if (context != null) {
            Intent intent = new Intent(context, toClass);
            context.startActivityForResult(intent, requestCode);
        }
    }

    public static <T extends Serializable> void startActivityForResultWithExtra(Activity context, Class<?> toClass,
                                                                                int requestCode, T param) {
        if (context != null) {
            Intent intent = new Intent(context, toClass);
            intent.putExtra("param1", param);
            context.startActivityForResult(intent, requestCode);
        }
    }

    public static <T extends Serializable> void startActivityForResultWithTwoExtras(Activity context, Class<?> toClass,
                                                                                    int requestCode, T param1, T param2) {
        if (context != null) {
            Intent intent = new Intent(context, toClass);
            intent.putExtra("param1", param1);
            intent.putExtra("param2", param2);
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens this app's own listing through a market: URI. If no app handles that scheme,
     * startActivity throws ActivityNotFoundException.
     */
    public static void openMarketDetails(Context activity) {
        String url = "market://details?id=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Starts whatever app handles ACTION_VIEW for the parsed URI; the URL is not checked first.
     */
    public static void openUrl(Context activity, String url) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
    }
}
