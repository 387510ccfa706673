/*
 * Web view whose client decides every navigation instead of letting the page load it. Both
 * shouldOverrideUrlLoading overloads funnel the URL into shouldInterceptUrl, which opens URLs
 * under the store prefix through ActivityNavigator.
 */
package com.quarovan.instory.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.instory.factory.ActivityNavigator;

public class EnhancedWebView extends BaseWebView {
    public EnhancedWebView(Context context) {
        super(context);
    }

    public EnhancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnhancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WebViewClient getWebViewClient() {
        // Returns a new client on every call.
        return new UrlInterceptClient();
    }

    protected class UrlInterceptClient extends ViewClient {

        protected UrlInterceptClient() {

        }

        /**
         * The string overload and the request overload reduce to the same check, so the result
         * does not depend on which one the WebView calls.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldInterceptUrl(url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return shouldInterceptUrl(url);
        }
    }

    // Every load is intercepted; store links are opened in a separate page.
    private boolean shouldInterceptUrl(String url) {
        // A null or empty URL skips the prefix test and falls through to return true.
        if (!TextUtils.isEmpty(url)) {
            // Only URLs with this exact prefix are passed on; e.g. a URL ending in store/123 opens
            // in the other page, while the same host without /store/ is simply not loaded.
            if (url.startsWith("https://shop.example/saas/retail/store/")) {
                ActivityNavigator.openWmWebViewWithUrl(url);
                return true;
            }
        }
        return true;
    }
}
