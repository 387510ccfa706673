/*
 * Builds Retrofit AgentApi services through RetrofitFactory. The default service is cached in two
 * static fields and rebuilt whenever the stored base URL differs from the one it was built with.
 * Every service except the one from getWithInterceptor gets a HeaderInterceptor, which stamps each
 * request and feeds the server clock into LanguageHelper.
 */
package com.quarovan.instory.app.network.api;

import android.text.TextUtils;

import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.http.RetrofitFactory;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands out AgentApi services. The default one talks to UserDataStore.getBaseUrl() and is built
 * again when that URL changes; every request carries the session token and the language.
 */
public class ApiService {

    /**
     * Cached default service, paired with the URL in defaultBaseUrl; both are only written inside
     * synchronized getDefault.
     */
    private static AgentApi defaultApi;
    private static String defaultBaseUrl;

    public static synchronized AgentApi getDefault() {
        String baseUrl = UserDataStore.getBaseUrl();
        // Rebuilds on first use or when the URL changed; for example, a stored URL switched from
        // host A to host B gives a new service, and later calls with B reuse it.
        if (defaultApi == null || !baseUrl.equals(defaultBaseUrl)) {
            defaultApi = RetrofitFactory.createService(AgentApi.class, baseUrl, new HeaderInterceptor(), null);
            defaultBaseUrl = baseUrl;
        }
        return defaultApi;
    }

    /** A service on another host; an empty URL means the default one. */
    public static AgentApi getWithBaseUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            return getDefault();
        }
        // Not cached: each call creates a new service.
        return RetrofitFactory.createService(AgentApi.class, baseUrl, new HeaderInterceptor(), null);
    }

    /** A service on the given host whose requests go through the caller's interceptor only. */
    public static AgentApi getWithInterceptor(String baseUrl, Interceptor interceptor) {
        // No HeaderInterceptor is added, so these requests carry no token or language header and
        // do not update the server clock.
        return RetrofitFactory.createService(AgentApi.class, baseUrl, interceptor, null);
    }

    /**
     * Adds the session token and language headers and notes the server clock from the reply.
     */
    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            String sessionId = LoginHelper.getSessionId();
            // With no session (not logged in), the request goes out without a token header.
            if (!TextUtils.isEmpty(sessionId)) {
                builder.header("token", sessionId);
            }
            // The language header is always set, even when there is no session.
            builder.header("language", LanguageHelper.getLanguageTag());
            Response response = chain.proceed(builder.build());
            // okhttp returns null when the Date header is missing or cannot be parsed; the
            // previous clock offset is then kept.
            Date date = response.headers().getDate("Date");
            if (date != null) {
                LanguageHelper.setServerTime(date.getTime());
            }
            return response;
        }
    }
}
