/*
 * Opens the pay page in the screen's web view. The view is made a lifecycle observer of this
 * activity before the URL is loaded.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityWebPayBinding;

/**
 * Web pay page: loads the pay URL ("param1"). Leaving it opens the pay result, which the server's
 * pay flags decide; nothing here marks the order paid.
 */
public class WebPayAcitivity extends BaseActivity<ActivityWebPayBinding> {

    @Override
    protected void onAfterCreate() {
        getLifecycle().addObserver(binding.webview);
        binding.webview.loadUrl(getIntent().getStringExtra("param1"));
    }
}
