/*
 * Receives the notification-click callback, copies the "body" extra into the app's launch intent
 * and starts that intent in a new task, then finishes itself. The launch and finish run on the
 * main thread, because the callback arrives on another thread.
 */
package com.quarovan.library.push;

import android.content.Intent;

import com.umeng.message.UmengNotifyClickActivity;

/**
 * Opened by the push SDK when the user taps a vendor-channel notification. Hands the message
 * body (extra "body") to the app's launch screen and closes.
 */
public class PushActivity extends UmengNotifyClickActivity {

    public static final String EXTRA_BODY = "body";

    /** Called by the SDK off the main thread. */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The extra is read before switching threads, so the posted block holds only the string.
        final String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        runOnUiThread(() -> {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (body != null) {
                    launch.putExtra(EXTRA_BODY, body);
                }
                startActivity(launch);
            }
            // Finishes even when there is no launch intent, so this screen never stays open.
            finish();
        });
    }
}
