/*
 * Configures a WebView and loads either a URL or an HTML fragment into it, and tears a WebView
 * down when its screen is done. setWebViewAndLoad must run before the view is used, so that its
 * WebViewClient sends non-http links to the system. destroy is meant to be the last call on that
 * view, since it detaches the view and destroys it.
 */
package com.quarovan.ida.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 设置与释放
 */
public class WebviewUtil {

    /**
     * 设置 WebView 并加载:以 http 开头的按网址加载,否则按 html 内容加载
     */
    public static void setWebViewAndLoad(WebView webView, String urlOrContent, final Activity activity) {
        if (webView == null) {
            return;
        }
        // Settings are applied before the client and the load, so the first page already renders
        // with JavaScript, DOM storage and the wide viewport.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme that begins with "http", https included, stays inside the WebView;
                // returning false lets the WebView load the link itself.
                if (url.startsWith("http")) {
                    return false;
                }
                // tel:, mailto: and other schemes go to the system
                try {
                    // If no app handles the scheme, startActivity throws and the exception is only
                    // printed; true is still returned, so the WebView never tries to load that
                    // link.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        // With a null value the settings and the client stay in place, but nothing is loaded.
        if (urlOrContent == null) {
            return;
        }
        if (urlOrContent.startsWith("http")) {
            webView.loadUrl(urlOrContent);
        } else {
            // The fragment is wrapped in a page whose viewport matches the device width and whose
            // images shrink to fit, e.g. a 1200px-wide img in a 360-wide viewport is drawn 360
            // wide.
            String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                    + "<style>img{max-width:100%;height:auto;}</style></head><body>" + urlOrContent + "</body></html>";
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * 释放 WebView
     */
    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        // Loading stops and an empty page replaces the content before the teardown, so the view no
        // longer shows the old page when it is destroyed.
        webView.stopLoading();
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        // The view leaves its parent before destroy(); only a ViewGroup parent can remove it.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
