/*
 * Opens the player screen whenever this broadcast arrives, such as from a notification.
 */
package com.quarovan.instory.home.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AudioNotificationReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("AudioReceiver", "通知栏设置");
    Intent i = new Intent();
    i.setClass(context, AudioAlbumPlayerActivity.class);
    // NEW_TASK is required because a receiver's context is not an activity.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    context.startActivity(i);
  }
}
