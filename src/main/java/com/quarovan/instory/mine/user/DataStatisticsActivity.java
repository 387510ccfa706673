/*
 * Opens the statistics web page in a WebView, building its address from the session's base URL and
 * signature.
 */
package com.quarovan.instory.mine.user;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityDataStatisticsBinding;
import com.quarovan.instory.helper.SessionHelper;

/**
 * 数据统计（webview）页面
 *
 */
public class DataStatisticsActivity extends BaseActivity<ActivityDataStatisticsBinding> {

    @Override
    protected void onAfterCreate() {
        getLifecycle().addObserver(binding.webview); // webview 跟随页面生命周期
        String url = SessionHelper.getBaseUrl() + "statistics/" + SessionHelper.buildSignature();
        binding.webview.loadUrl(url);
    }
}
