/*
 * Takes the page's title, address and share flag from one ShareModel, and finishes at once when
 * none is given. The page loads through WebviewUtil. A chrome client hides the progress bar when
 * loading completes and fills in a missing title from the page. Back presses walk the page history
 * before leaving, and WebviewUtil tears the view down in onDestroy.
 */
package com.quarovan.ida.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.WebviewUtil;

/**
 * 内部浏览器: 打开 ShareModel 的网址(param1), 标题栏右侧可分享该网址.
 */
public class Webview2Activity extends BaseActivity {

    private ImageView mToolbarIvRight;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    private ShareModel mShareModel;

    @Override
    public int getContentViewID() {
        return R.layout.activity_webview2;
    }

    @Override
    protected void afterContentViewSet() {
        mToolbarIvRight = findViewById(R.id.toolbar_iv_right);
        mProgressBar = findViewById(R.id.progress_bar);
        mWebView = findViewById(R.id.wb_activew_page);
        mShareModel = (ShareModel) getIntent().getSerializableExtra("param1");
        // Without a model there is nothing to load; returning also keeps the setup below from
        // running.
        if (mShareModel == null) {
            finish();
            return;
        }
        if (toolbar != null) {
            toolbar.setTitle(mShareModel.getTitle());
            // Navigation goes through onBackPressed, so the toolbar arrow also steps back in page
            // history.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
        mToolbarIvRight.setVisibility(mShareModel.isShare() ? View.VISIBLE : View.GONE);
        // Shares the address with the download link added, while the page itself loads getUrl.
        mToolbarIvRight.setOnClickListener(v -> ShareActionUtil.initShareAction(this, mShareModel.getTitle(),
                mShareModel.getUrlWithDownloadLink(), mShareModel.getIntroduction(), null));
        WebviewUtil.setWebViewAndLoad(mWebView, mShareModel.getUrl(), this);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is only hidden, never shown again, so later loads in the same view show
                // no progress.
                if (newProgress >= 100 && mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                super.onReceivedTitle(view, receivedTitle);
                // A page title is used only when the model gave none, when it is not empty and
                // when it does not start with "http", so an address reported as the title is not
                // shown.
                if (TextUtils.isEmpty(mShareModel.getTitle()) && toolbar != null && !TextUtils.isEmpty(receivedTitle)
                        && !receivedTitle.startsWith("http")) {
                    toolbar.setTitle(receivedTitle);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pages visited inside the view are unwound first; the activity closes only from the first
        // page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebviewUtil.destroy(mWebView);
    }
}
