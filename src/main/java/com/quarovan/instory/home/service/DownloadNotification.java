/*
 * Shows a single download progress notification: the constructor posts it at 0% and each
 * updateProgress call rebuilds it with a new percentage under the same id, so the entry in the
 * status bar is replaced rather than duplicated.
 */
package com.quarovan.instory.home.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quarovan.ida.R;

public class DownloadNotification {
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    private Context mContext;

    public DownloadNotification(Context mContext) {
        this.mContext = mContext;
        initNotification();
    }

    private void initNotification() {
        //获取状态栏系统服务
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification needs a channel; low importance, so progress updates stay silent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(new NotificationChannel("app_download", "app download", NotificationManager.IMPORTANCE_LOW));
        }
        //初始化一个状态栏通知
        mBuilder = new NotificationCompat.Builder(mContext, "app_download");
        mBuilder.setContentTitle("app download");
        mBuilder.setContentText("");
        mBuilder.setProgress(100, 0, false); //设置通知栏进度条
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        // Id 0 is posted here and in updateProgress, so every update overwrites this same
        // notification.
        mNotificationManager.notify(0, mBuilder.build());
    }

    public void updateProgress(int progress) {
        if (mBuilder != null) {
            // The maximum stays 100, so callers pass a percentage; for example, 25 fills a quarter
            // of the bar.
            mBuilder.setProgress(100, progress, false);
            mNotificationManager.notify(0, mBuilder.build());
        }
    }
}
