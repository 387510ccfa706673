/*
 * Downloads a URL into a folder on external storage with OkHttp and reports progress, success or
 * failure to a listener. get() lazily builds one instance, which owns a single OkHttpClient.
 * download() enqueues the request, and its callback streams the body into a file named by
 * getNameFromUrl inside the folder returned by isExistDir. Every listener call runs on OkHttp's
 * background thread, so any UI work has to be posted to the main thread by the listener.
 */
package com.quarovan.ida.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的SDCard目录
     * @param listener 下载监听
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once. The callback methods run later on an OkHttp worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A non-2xx status is reported as a failure before any file is created. The
                    // finally block still closes the body stream.
                    if (!response.isSuccessful()) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // 储存下载文件的目录
                    String savePath = isExistDir(saveDir);
                    // The byte count announced by the response, used as the denominator for the
                    // percentage below.
                    long total = response.body().contentLength();
                    // An existing file with the same name is overwritten, since FileOutputStream
                    // opens it without append.
                    File file = new File(savePath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes written so far, truncated. With a total of 4096 and
                        // 2048-byte reads, progress is 50 after the first read and 100 after the
                        // second.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // Any exception while reading or writing is reported as one failure call. This
                    // includes one thrown from a listener callback, so an exception in
                    // onDownloadSuccess also leads to onDownloadFailed.
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 判断下载目录是否存在
     *
     * @param saveDir
     * @return
     * @throws IOException
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false both when the folder already exists and when it cannot be made.
        // createNewFile then does nothing on an existing directory.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    /**
     * @param url
     * @return 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url) {
        // Image, mp4 and pdf URLs keep their last path segment as the file name.
        if (url.endsWith(".png") || url.endsWith(".jpg")) {
            Log.d("dgfg","-------"+url.substring(url.lastIndexOf("/") + 1));
            return url.substring(url.lastIndexOf("/") + 1);
        } else if (url.endsWith(".mp4")) {
            Log.d("dfdf",""+url.substring(url.lastIndexOf("/") + 1));

            return url.substring(url.lastIndexOf("/") + 1);
        } else if (url.endsWith(".pdf")) {
            Log.d("dfdf",""+url.substring(url.lastIndexOf("/") + 1));

            return url.substring(url.lastIndexOf("/") + 1);
        } else {
            // Other URLs build the name in three parts: the text after the last "video/", minus
            // the three characters before the last slash, plus the extension from the last dot. A
            // URL ending in video/clip01abc/list.m3u8 gives clip01.m3u8.
            String substring = url.substring(url.lastIndexOf("video/") + 6, url.lastIndexOf("/")-3);
            StringBuffer stringBuffer = new StringBuffer(substring);
            stringBuffer.append( url.substring(url.lastIndexOf(".")));
            Log.d("mp4", stringBuffer.toString()+"");
            return stringBuffer.toString();
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
