/*
 * Shows the "egoWallEdit/" web page in a WebView, with a toolbar and a progress bar. The URL is
 * the session base URL followed by that path and a session signature. Back presses walk the
 * WebView history first, and the WebView is destroyed together with the activity.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityHomePagePreviewBinding;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.util.WebViewUtils;
import log.util.Logger;

public class HomePageHonorActivity extends BaseActivity<ActivityHomePagePreviewBinding> {

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();

        // The three parts are joined directly with no separator added, so the base URL must supply
        // any slash before "egoWallEdit/".
        String url = SessionHelper.getBaseUrl() + "egoWallEdit/" + SessionHelper.buildSignature();
        Logger.i("" + url);

        binding.toolBar.setTitle(getString(R.string.app_personal_text38));
        binding.toolBar.setCaption("");
        WebViewUtils.initWebView(binding.webHomePagePre, url, this);

        binding.webHomePagePre.loadUrl(url);
        binding.webHomePagePre.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Logger.i("" + newProgress);

                // The bar is hidden only when progress reaches 100; earlier values are just
                // logged.
                if (100 == newProgress && null != binding.progress) { // 加载完成后隐藏进度条
                    binding.progress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (null != binding.webHomePagePre) {
            // Back moves to the previous page while the WebView has history and a current URL;
            // otherwise the cache and history are cleared and the activity finishes.
            if (binding.webHomePagePre.canGoBack() && !TextUtils.isEmpty(binding.webHomePagePre.getUrl())) {
                binding.webHomePagePre.goBack();
                return;
            } else {
                binding.webHomePagePre.clearCache(true);
                binding.webHomePagePre.clearHistory();
            }
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, using the binding this activity still holds.
        WebViewUtils.destroyWebView(binding.webHomePagePre);
    }
}
