/*
 * Shows a payment page in a WebView. loadPaymentPage reads a base URL from param1 and optional
 * HTML from param2, sets up the WebView, then either loads the URL or renders the HTML against
 * that base. The WebViewClient toggles the progress bar and sends non-http links to outside apps.
 * The WebChromeClient closes the screen when the page prompts with goBack or with text containing
 * 首页, and the next button closes it too. onDestroy clears the cache and destroys the WebView.
 */
package com.quarovan.instory.platform.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityPayWebBinding;

/**
 * 支付网页：加载支付地址或HTML内容
 */
public class WebPayActivity extends BaseActivity<ActivityPayWebBinding> {
    private void loadPaymentPage() {
        //基础URL和HTML内容
        String baseUrlExtra = getIntent().getStringExtra("param1");
        String html = getIntent().getStringExtra("param2");
        // An empty or missing param1 falls back to the fixed gateway address, so a bare HTML
        // payload still has an origin for relative links and scripts.
        String baseUrl = TextUtils.isEmpty(baseUrlExtra) ? "https://securepay.e-ghl.com/" : baseUrlExtra;
        Log.e("WebPayActivity", "支付结果显示数据:" + baseUrlExtra);

        //支持js
        binding.webview.getSettings().setJavaScriptEnabled(true);
        /* 支持DOM 存储 */
        binding.webview.getSettings().setDomStorageEnabled(true);
        // File and content URI access are turned off, so the page cannot read local files or
        // content providers.
        binding.webview.getSettings().setAllowFileAccess(false);
        binding.webview.getSettings().setAllowContentAccess(false);
        /* 设置页面屏幕自适应 */
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setDefaultTextEncodingName("utf-8");

        // When HTML is present, the base URL only resolves relative paths and sets the origin;
        // otherwise the URL is loaded directly.
        if (StringUtils.isEmpty(html)) {
            binding.webview.loadUrl(baseUrl);
        } else {
            binding.webview.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
        }
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (binding.progressbar != null) {
                    binding.progressbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (binding.progressbar != null) {
                    binding.progressbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                WebView.HitTestResult htr = webView.getHitTestResult();
                // Hit test data is only logged here, and it never changes whether the URL is
                // intercepted.
                if (TextUtils.isEmpty(htr.getExtra()) || htr.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {//部分重定向没有htr，不拦截
                    Log.e("重定向", "重定向: " + htr.getType() + " && EXTRA（）" + htr.getExtra() + "------");
                    Log.e("重定向", "GetURL: " + webView.getUrl() + "\ngetOriginalUrl()" + webView.getOriginalUrl());
                    Log.d("重定向", "URL: " + url);
                }
                // URLs in schemes other than http and https are handed to the system, and
                // returning true stops the WebView from trying to load them.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves the intent to a browsable
                        // ACTION_VIEW match, so the link cannot name a specific component.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // 网页内跳转
                webView.loadUrl(url);
                return false;
            }
        });
        binding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("WebPayActivity", "进行下一步");
                finish();
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

                return super.onJsAlert(webView, s, s1, jsResult);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }


            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                //目前跳转页面现在是返回是goBack,跳首页是文字显示，
                if (message.equals("goBack") || message.contains("首页")) {
                    Log.e("WebPayActivity", "进行下一步");
                    finish();
                    return true;
                }


                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();

        setActionBarTitle("支付", true);
        loadPaymentPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.webview != null) {
            binding.webview.clearCache(true);
            // WebView timers are shared across the process, so resuming them before destroy keeps
            // other WebViews running if they had been paused.
            binding.webview.resumeTimers();
            binding.webview.destroy();
        }

    }
}
