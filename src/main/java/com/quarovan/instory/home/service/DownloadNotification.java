package com.quarovan.instory.home.service;

import android.app.NotificationManager;
import android.content.Context;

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
        //初始化一个状态栏通知
        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setContentTitle("app download");
        mBuilder.setContentText("");
        mBuilder.setProgress(100, 0, false); //设置通知栏进度条
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mNotificationManager.notify(0, mBuilder.build());
    }

    public void updateProgress(int progress) {
        if (mBuilder != null) {
            mBuilder.setProgress(100, progress, false);
            mNotificationManager.notify(0, mBuilder.build());
        }
    }
}
