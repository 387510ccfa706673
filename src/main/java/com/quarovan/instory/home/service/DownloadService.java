/*
 * Downloads an APK in a background service and then launches the system installer. onCreate
 * registers with Aria, posts the progress notification and fixes a timestamped save path.
 * onStartCommand reads the URL from the "param1" extra and starts the task. Aria events reach the
 * onDownload* methods through the generated listener proxy, which update the notification, install
 * on completion and stop the service on completion, cancel or failure.
 */
package com.quarovan.instory.home.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.LogUtils;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.aria.AriaDownloadHelper;
import com.quarovan.library.util.FileUtils2;

import java.io.File;

public class DownloadService extends Service {
    private DownloadNotification notification;
    private String filePath;

    /**
     * Static, so the last requested URL is kept across service instances.
     */
    private static String downloadUrl = "";

    public static void installApk(Context context, String appFilePath) {
        try {
            File appFile = new File(appFilePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri data;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", appFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                data = Uri.fromFile(appFile);
            }
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // Any failure, such as a missing provider or no matching activity, is only printed and
            // never reported to the caller.
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Aria task callbacks, dispatched by DownloadService$$DownloadListenerProxy
    public void onDownloadNoBreakPoint(DownloadTask task) {
        LogUtils.e("该下载链接不支持断点");
    }

    public void onDownloadCancel(DownloadTask task) {
        LogUtils.e("");
        stopSelf();
    }

    public void onDownloadComplete(DownloadTask task) {
        LogUtils.e("" + filePath);
        // The installer is launched before the notification reaches 100%, and the service then
        // stops itself; onDestroy unregisters it from Aria.
        installApk(this, filePath);
        notification.updateProgress(100);
        stopSelf();
    }

    public void onDownloadFail(DownloadTask task) {
        LogUtils.e("");
        stopSelf();
    }

    public void onDownloadProgress(DownloadTask task) {
        long len = task.getFileSize();
        // The long arithmetic avoids overflow, and the zero check guards against dividing by an
        // unknown size; for example, 5,000,000 of 20,000,000 bytes gives 25.
        int p = len == 0 ? 0 : (int) (task.getCurrentProgress() * 100 / len);
        notification.updateProgress(p);
    }

    public void onDownloadStart(DownloadTask task) {
        LogUtils.e("");
        ToastHelper.showErrorText("应用正在下载中，请稍等片刻");
    }

    public void onDownloadStop(DownloadTask task) {
        LogUtils.e("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Aria.download(this)
                .register();
        notification = new DownloadNotification(getApplicationContext());
        // The path is chosen once per service instance, so repeated start commands while the
        // service is alive all download to this same file.
        File saveFile = FileUtils2.getFileInFilesDirectory(this, "/file/", "app_instory_" + System.currentTimeMillis() + ".apk");
        filePath = saveFile.getAbsolutePath();
        LogUtils.d("------mFileNamePath" + filePath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no URL, so the service stops without starting a task.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadUrl = intent.getStringExtra("param1");
        LogUtils.e("" + downloadUrl);
        AriaDownloadHelper.createTask(this, downloadUrl, filePath);
        return super.onStartCommand(intent, flags, startId);
    }
}
