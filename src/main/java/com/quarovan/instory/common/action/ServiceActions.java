/*
 * Opens customer service chats in outside apps. Line and WhatsApp get a link handed to
 * ActivityNavigator; for WeChat the service id is copied and then its app is started.
 */
package com.quarovan.instory.common.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.util.ClipboardUtils;

/**
 * Contact customer service through an outside app: Line (Taiwan), WhatsApp (other regions)
 * or WeChat (mainland China), as ActionBottomSheet offers them.
 */
public class ServiceActions {

    /** Service accounts; placeholders like the other app ids. */
    static final String LINE_URL = "https://line.me/R/ti/p/YOUR_LINE_SERVICE_ID";
    static final String WHATSAPP_URL = "https://wa.me/YOUR_WHATSAPP_SERVICE_NUMBER";
    static final String WECHAT_ID = "YOUR_WECHAT_SERVICE_ID";

    public static void openLine() {
        open(LINE_URL);
    }

    public static void openWhatsApp() {
        open(WHATSAPP_URL);
    }

    /**
     * WeChat has no link into a chat: the service id is copied so it can be pasted into the
     * search, then WeChat is started.
     */
    public static void openWechat(Context context) {
        ClipboardUtils.copyToClipboard(context, WECHAT_ID);
        // Null when WeChat is not installed. The id has already been copied, and nothing else
        // happens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            return;
        }
        // The context may not be an activity, so a new task is required to start the app from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void open(String url) {
        // If an ActivityNotFoundException reaches here, it is caught and the tap does nothing.
        try {
            ActivityNavigator.openExternalUrl(url);
        } catch (ActivityNotFoundException e) {
            // no app handles the link
        }
    }
}
