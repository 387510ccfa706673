/*
 * Shares one web view setup between the homepage screens. A subclass calls openPage from
 * onAfterCreate, which stores the view in web and loads the page. The later callbacks (resume
 * reload, back, destroy) all act on that stored view. Progress and JS prompts go through a custom
 * WebChromeClient.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.util.WebViewUtils;

/**
 * A homepage web screen (HomePageWebActivity, HomePagePreviewActivity): the page hands its JS
 * prompts to HomePageDelegate. The optional extra "param1" is the page to open instead.
 */
public abstract class HomePageWebDelegate<T extends ViewBinding> extends HomePageDelegate<T> {
    private WebView web;

    /** Opens "param1", else the signed page at path under the base url, in web. */
    protected void openPage(WebView web, View progress, IMUIAppBarLayout toolBar, String path, int title) {
        this.web = web;
        String url = getIntent().getStringExtra("param1");
        // An extra without "://" is not treated as a page, so "homepage/x" falls back to the
        // signed default.
        if (TextUtils.isEmpty(url) || !url.contains("://")) {
            url = SessionHelper.getBaseUrl() + path + SessionHelper.buildSignature();
        }
        toolBar.setTitle(getString(title));
        WebViewUtils.initWebView(web, url, this);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The spinner is hidden only when loading reaches 100. Earlier values leave it
                // showing.
                if (100 == newProgress) {
                    progress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                HomePageWebDelegate.this.onJsPrompt(message, result, defaultValue);
                // Returning true tells the WebView the prompt is handled here, so it shows no
                // dialog of its own.
                return true;
            }
        });
        web.loadUrl(url);
    }

    @Override
    protected void reloadOnResume() {
        web.reload();
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first. The screen closes only when there is no
        // history left.
        if (web.canGoBack()) {
            web.goBack();
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(web);
    }
}
