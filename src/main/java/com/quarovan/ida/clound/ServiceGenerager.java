/*
 * Builds Retrofit service interfaces through RetrofitFactory and attaches an OkHttp interceptor
 * that copies the token saved in Hawk under "token" into a "token" request header. The no-argument
 * createService uses Service with the server URL from PreferenceConfig, while the generic one
 * takes any interface and base URL.
 */
package com.quarovan.ida.clound;

import android.text.TextUtils;

import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.library.http.RetrofitFactory;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 创建网络请求接口
 * Services are built through RetrofitFactory; every request carries the stored token, if any.
 */
public class ServiceGenerager {

    /**
     * 默认接口,地址为 PreferenceConfig.getServerUrl()
     */
    public static Service createService() {
        return createService(Service.class, PreferenceConfig.getServerUrl());
    }

    /**
     * 指定地址的接口
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        return RetrofitFactory.createService(serviceClass, baseUrl, new TokenInterceptor(), null);
    }

    /**
     * 请求头添加 token
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so a token saved after the service was built is still sent.
            String token = Hawk.get("token", "");
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
