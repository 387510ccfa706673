/*
 * Handles a broadcast by starting the app's launch intent, which it gets from the package manager
 * for this package.
 */
package com.quarovan.instory.demo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tapping the body of MusicService's notification: brings the app's task (with the player screen
 * on top) back to the front.
 */
public class AudioNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is null when the package declares no launcher activity; the broadcast
        // is then ignored.
        if (launch != null) {
            // NEW_TASK is required to start an activity from a receiver's context;
            // RESET_TASK_IF_NEEDED lets an existing task be brought forward.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }
}
