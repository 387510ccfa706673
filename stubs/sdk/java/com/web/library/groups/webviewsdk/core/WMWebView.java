// Stand-in for the Weimob mall WebView SDK (not served here): only the members this app calls.
package com.web.library.groups.webviewsdk.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A plain WebView that reports loading progress, titles and page start/finish to a client. */
public class WMWebView extends WebView {

    /** Page state callbacks. */
    public interface WMWebStateClient {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);

        void pageStarted(WebView view, String url, Bitmap favicon);

        void pageFinished(WebView view, String url);
    }

    private WMWebStateClient stateClient;

    public WMWebView(Context context) {
        super(context);
        init();
    }

    public WMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WMWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (stateClient != null) {
                    stateClient.pageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (stateClient != null) {
                    stateClient.pageFinished(view, url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (stateClient != null) {
                    stateClient.onProgressChanged(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (stateClient != null) {
                    stateClient.onReceivedTitle(view, title);
                }
            }
        });
    }

    public void setWebStateClient(WMWebStateClient client) {
        stateClient = client;
    }

    /** Results of pickers the page opened; the stand-in opens none, so there is nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
