/*
 * Loads the URL from the "param1" extra into the screen's web view. Back presses, from the system
 * or from the back icon, go through the web history first. The screen closes only when the web
 * view has no page to go back to.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityIdaApplyWebBinding;

/**
 * Shows an IDA page (the URL in "param1").
 */
public class IDAApplyWebActivity extends BaseActivity<ActivityIdaApplyWebBinding> {

    @Override
    protected void onAfterCreate() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Registers the web view as an observer of this activity's lifecycle.
        getLifecycle().addObserver(binding.webView);
        binding.webView.loadUrl(getIntent().getStringExtra("param1"));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
