package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityHomePagePreviewBinding;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.util.WebViewUtils;

/**
 * My homepage as visitors see it (web). The optional extra "param1" is the page to open instead.
 */
public class HomePagePreviewActivity extends HomePageDelegate<ActivityHomePagePreviewBinding> {

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        String url = getIntent().getStringExtra("param1");
        if (TextUtils.isEmpty(url) || !url.contains("://")) {
            url = SessionHelper.getBaseUrl() + "homepage/" + SessionHelper.buildSignature();
        }
        binding.toolBar.setTitle(getString(R.string.app_personal_text37));
        WebViewUtils.initWebView(binding.webHomePagePre, url, this);
        binding.webHomePagePre.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) {
                    binding.progress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                HomePagePreviewActivity.this.onJsPrompt(message, result, defaultValue);
                return true;
            }
        });
        binding.webHomePagePre.loadUrl(url);
    }

    @Override
    protected void reloadOnResume() {
        binding.webHomePagePre.reload();
    }

    @Override
    public void onBackPressed() {
        if (binding.webHomePagePre.canGoBack()) {
            binding.webHomePagePre.goBack();
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(binding.webHomePagePre);
    }
}
