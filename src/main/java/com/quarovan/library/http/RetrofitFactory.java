package com.quarovan.library.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit创建
 */
public class RetrofitFactory {

    /**
     * 创建Retrofit接口服务
     */
    public static <S> S  createService(Class<S> clazz, String baseUrl, Interceptor requestServerInterceptor, okhttp3.Authenticator serverAuthenticator){
        // A new OkHttpClient is built per call; services made by separate calls share no
        // connection pool.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // The interceptor is optional; null means none is added.
        if (requestServerInterceptor != null)
            okBuilder.addInterceptor(requestServerInterceptor);
        // This logging interceptor is set to body level but is never added to the builder.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 支持的协议
        okBuilder.protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
        // 15 s connect timeout; read and write allow 240 s for slow or large transfers.
        okBuilder.connectTimeout(15, TimeUnit.SECONDS);
        okBuilder.readTimeout(240, TimeUnit.SECONDS);
        okBuilder.writeTimeout(240, TimeUnit.SECONDS);
        okBuilder.retryOnConnectionFailure(true);
        OkHttpClient client = okBuilder.build();

        // Lenient Gson accepts loosely formed JSON from the server.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // baseUrl must end in "/" or Retrofit rejects it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Callbacks on the main thread, as Retrofit does by itself on a device (named here
                // so it holds wherever the VM is not recognised as Android).
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
        return retrofit.create(clazz);

    }
}
