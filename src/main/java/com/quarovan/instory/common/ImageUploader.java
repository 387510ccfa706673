/*
 * Uploads one local file in two steps: an OSS token request for the folder on an io thread, then
 * OssUploader.uploadFile with the returned credentials. Each outcome ends in a listener call, with
 * the remote URL on success and with null through fail otherwise. Apart from an empty path, that
 * call comes on the main thread, so callers can end a progress state there.
 */
package com.quarovan.instory.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.aria.OssDataModel;
import com.quarovan.library.aria.OssUploader;
import com.quarovan.library.http.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import log.util.Logger;

/**
 * Uploads a local image: asks the server for an OSS token for the given folder
 * ("user/headImg", "user/photo", "user/idCard", "user/poster", ...), puts the file there and
 * hands back the remote URL on the main thread.
 */
public class ImageUploader {

    public interface UploadResultListener {
        void onUploadFinished(String url);
    }

    /**
     * Uploads without showing error toasts.
     */
    public static void upload(Context context, String filePath, String folder, UploadResultListener listener) {
        upload(context, filePath, folder, listener, false);
    }

    /**
     * The listener always gets called: with the remote URL, or with null when the upload failed.
     *
     * @param notifyFailure when true a failure also shows an error toast
     */
    @SuppressLint("CheckResult")
    public static void upload(Context context, String filePath, String folder, UploadResultListener listener, boolean notifyFailure) {
        // An empty path fails at once, synchronously on the caller's thread. No toast shows
        // because no message is passed.
        if (TextUtils.isEmpty(filePath)) {
            fail(null, listener, notifyFailure);
            return;
        }
        // Only the application context is kept for the asynchronous steps, so the callbacks do not
        // hold the activity passed in.
        Context appContext = context.getApplicationContext();
        ((Observable<ApiResponse<OssDataModel>>) new ApiRepository().getOssToken(folder, filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The token counts only when the code equals "B00000" and data is present.
                    // Otherwise the server's msg, if there is one, becomes the toast text.
                    if (response == null || !"B00000".equals(response.code) || response.data == null) {
                        fail(response == null ? null : response.msg, listener, notifyFailure);
                        return;
                    }
                    OssUploader.uploadFile(appContext, response.data, filePath, new OssUploader.UploadCallback() {
                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess(String remoteFileUrl) {
                            // Posted to the main thread so the listener runs there, as it does on
                            // the other paths.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onUploadFinished(remoteFileUrl));
                        }

                        @Override
                        public void onFailure(String clientException, String serviceException) {
                            Logger.log("upload failed: %s %s", clientException, serviceException);
                            // The OSS error texts go to the log only. fail gets null, so no toast
                            // shows even when notifyFailure is true.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> fail(null, listener, notifyFailure));
                        }
                    });
                }, throwable -> fail(throwable.getMessage(), listener, notifyFailure));
    }

    private static void fail(String message, UploadResultListener listener, boolean notifyFailure) {
        // A toast needs both notifyFailure and a non-empty message; the listener gets null in
        // every case.
        if (notifyFailure && !TextUtils.isEmpty(message)) {
            ToastHelper.showErrorText(message);
        }
        listener.onUploadFinished(null);
    }
}
