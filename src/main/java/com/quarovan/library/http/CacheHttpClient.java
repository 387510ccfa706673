/*
 * Runs GET requests on one shared OkHttp client that keeps responses in a disk cache on external
 * storage and reports each result to a Callback. The static get goes through getInstance, which
 * builds the client on first use, and then through request, which enqueues the call. OkHttp
 * answers on its own worker threads, so notifySuccess and notifyFailure post every outcome through
 * a Handler. A network interceptor rewrites response cache headers before they are stored, and
 * each request also asks for cached copies no older than ten seconds.
 */
package com.quarovan.library.http;

import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 有缓存数据网络模块
 */
public class CacheHttpClient {

    /**
     * 单例变量定义
     */
    private static CacheHttpClient instance;
    /**
     * okhttp3客户端网络请求
     */
    private OkHttpClient client;
    /**
     * 缓存目录
     */
    private static String cacheDirPath =  Environment.getExternalStorageDirectory().getPath() + "/okttpcaches";

    /**
     * 需要缓存最大数据
     */
    private static final long MAX_CACHE_SIZE = 100 * 1024 * 1024;

    /**
     * 私有缓存内容
     */
    private static Cache cache = new Cache(new File(cacheDirPath), MAX_CACHE_SIZE);


    /**
     * Builds the one client the singleton owns. Timeouts of 10 seconds apply separately to
     * connecting, reading and writing.
     */
    private CacheHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置缓存策略
        builder.addNetworkInterceptor(new CacheInterceptor());
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // Lets OkHttp retry a request when the connection fails, instead of failing on the first
        // error.
        builder.retryOnConnectionFailure(true);
        // The static cache is created when the class loads and has a limit of 100 * 1024 * 1024 =
        // 104,857,600 bytes. That product still fits in int arithmetic before it is widened to
        // long.
        builder.cache(cache);
        this.client = builder.build();
        // A Handler made with no arguments binds to the looper of the thread running this
        // constructor, which is the thread that first calls getInstance, so every callback is
        // delivered on that thread.
        handler = new Handler();
    }

    private Handler handler;

    /**
     * 请求失败通知
     */
    private void notifyFailure(final Request request, final IOException e, final Callback callback) {
        // Moves the failure report off the OkHttp worker thread and onto the Handler's thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed; the result is then dropped.
                if (callback != null){
                    callback.onFailure(request,e);
                }
            }
        });
    }

    /**
     * 请求成功通知
     */
    private void notifySuccess(final String responseText, final Callback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null){
                    // onSuccess may throw, and the exception is only printed, so a failing handler
                    // does not reach the Handler's looper.
                    try {
                        callback.onSuccess(responseText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 响应结果回调
     */
    public interface Callback {
        /**
         * 处理失败响应
         */
        void onFailure(Request request, IOException e);

        /**
         * 处理成功响应
         */
        void onSuccess(String result) throws Exception;
    }

    public static void get(String url, Callback callback){
        // Callers use this entry point. It creates the singleton on first call.
        CacheHttpClient.getInstance().request(url, callback);
    }
    public static CacheHttpClient getInstance() {
        // Creates the instance lazily without locking, so the first call decides which thread the
        // Handler uses.
        if (instance == null) {
            instance = new CacheHttpClient();
        }
        return instance;
    }

    private void request(final String url, final Callback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        // 请求缓存策略
        CacheControl.Builder cacheControlBuilder = new CacheControl.Builder();
        // Asks the cache for a response no older than 10 seconds, so a repeat of the same URL
        // within that window can be answered without the network.
        cacheControlBuilder.maxAge(10, TimeUnit.SECONDS);
        requestBuilder.cacheControl(cacheControlBuilder.build());
        // The request keeps OkHttp's default GET method, since only the URL and cache control are
        // set.
        final Request request = requestBuilder.url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call currentCall, IOException e) {
                // Connection errors, timeouts and cancellation arrive here and are passed on with
                // the original request.
                notifyFailure(request, e, callback);
            }

            @Override
            public void onResponse(Call currentCall, Response response) throws IOException {
                String result = null;
                try {
                    // string() reads the whole body into memory and closes it. A read error is
                    // reported as a failure, and return stops any success report.
                    result = response.body().string();
                } catch (IOException e) {
                    notifyFailure(request, e, callback);
                    return;
                }
                // Runs only when reading succeeded; an error status (404, 500, ...) is a failure.
                if (response.isSuccessful()) {
                    notifySuccess(result, callback);
                } else {
                    // For example, a 404 response becomes a failure carrying an IOException with
                    // the message "HTTP 404". The body that was read is discarded.
                    notifyFailure(request, new IOException("HTTP " + response.code()), callback);
                }
            }
        });
    }
    /**
     * 拦截响应内容
     */
    private static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            // Both "max-age" of 30 days (60*60*24*30 = 2592000 s) and "max-stale=30" are kept.
            return originalResponse.newBuilder()
                    .removeHeader("pragma")
                    //响应缓存策略
                    .header("Cache-Control", "max-age=" + 60 * 60 * 24 * 30)
                    .addHeader("Cache-Control", "max-stale=" + 30)
                    .build();
        }
    }
}
