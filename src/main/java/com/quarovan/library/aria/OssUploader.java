/*
 * Uploads one local file to OSS asynchronously using the temporary credentials in an OssDataModel.
 * Each call builds its own client with fixed timeouts, concurrency and retry limits, then attaches
 * a progress callback. Completion is reported with host + Path on success, or with the string
 * forms of both exceptions on failure.
 */
package com.quarovan.library.aria;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class OssUploader {

    private static void logMessage(String msg) {
        Log.e(OssUploader.class.getSimpleName(), msg);
    }


    /**
     * 上传文件
     */
    public static void uploadFile(Context context, OssDataModel dataModel, String filePath, UploadCallback uploadCallback) {
        // Values are read once and not checked; a null here goes straight into the client or the
        // request.
        String endpoint = dataModel.getEndpoint();
        String accessKeyId = dataModel.getAccessKeyId();
        String accessKeySecret = dataModel.getAccessKeySecret();
        String securityToken = dataModel.getSecurityToken();
        String bucketName = dataModel.getBucketName();
        String objectName = dataModel.getPath();
        String host = dataModel.getHost();

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);  // 连接超时15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        // With two retries after a failure, a request gets at most three attempts before
        // onFailure.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次。

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // A new client is built on every call, so no connection or configuration is shared between
        // uploads.
        OSS oss = new OSSClient(context, endpoint, credentialProvider, conf);
        // The object key is the model's Path, and the content comes from the local file at
        // filePath.
        final PutObjectRequest put = new PutObjectRequest(bucketName, objectName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                logMessage("currentSize:" + currentSize + "totalSize:" + totalSize);
                // Every progress update is logged and forwarded unchanged; totalSize is the size
                // the SDK reports for the file.
                uploadCallback.onProgress(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // The result is used only for logging, so a null result still ends in onSuccess.
                if (result != null) {
                    logMessage(result.getETag());
                    logMessage(result.getRequestId());
                }
                logMessage("UploadSuccess");
                // The reported URL is plain concatenation of host and object key; no encoding or
                // separator is added.
                uploadCallback.onSuccess(host + objectName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }

                // Either exception may be null, and each one is handled independently of the
                // other.
                if (serviceException != null) {
                    // 服务异常
                    logMessage(serviceException.getErrorCode());
                    logMessage(serviceException.getRequestId());
                    logMessage(serviceException.getHostId());
                    logMessage(serviceException.getRawMessage());
                }
                // Concatenating with "" turns a null exception into the text "null", so both
                // arguments are always non-null strings; a pure network failure arrives with
                // serviceException as "null".
                uploadCallback.onFailure(clientExcepion + "", serviceException + "");
            }
        });
    }

    /**
     * Progress sizes are byte counts taken from the SDK callback, and the success argument is the
     * host + Path string built above.
     */
    public interface UploadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess(String remoteFileUrl);

        void onFailure(String clientException, String serviceException);
    }

}
