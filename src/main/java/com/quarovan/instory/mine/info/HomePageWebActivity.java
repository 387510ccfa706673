package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityHomePageWebBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.util.WebViewUtils;

/**
 * Edits my homepage (web): the page asks the app for its editors through JS prompts
 * (HomePageDelegate). The optional extra "param1" is the page to open instead.
 */
public class HomePageWebActivity extends HomePageDelegate<ActivityHomePageWebBinding> {

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        String url = getIntent().getStringExtra("param1");
        if (TextUtils.isEmpty(url) || !url.contains("://")) {
            url = SessionHelper.getBaseUrl() + "homepageEdit/" + SessionHelper.buildSignature();
        }
        binding.toolBar.setTitle(getString(R.string.app_personal_text32));
        WebViewUtils.initWebView(binding.webHomePage, url, this);
        binding.webHomePage.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (100 == newProgress) {
                    binding.progress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                HomePageWebActivity.this.onJsPrompt(message, result, defaultValue);
                return true;
            }
        });
        binding.webHomePage.loadUrl(url);
        binding.tvExample.setOnClickListener(v -> ActivityNavigator.openHomePagePreview());
        binding.tvPrivacySettings.setOnClickListener(v -> ActivityNavigator.openPrivacySettings());
    }

    @Override
    protected void reloadOnResume() {
        binding.webHomePage.reload();
    }

    @Override
    public void onBackPressed() {
        if (binding.webHomePage.canGoBack()) {
            binding.webHomePage.goBack();
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(binding.webHomePage);
    }
}
