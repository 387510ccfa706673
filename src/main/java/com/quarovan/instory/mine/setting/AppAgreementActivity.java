/*
 * Each of the five setting items opens one agreement by key through openAgreement. The page is
 * chosen by the key alone.
 */
package com.quarovan.instory.mine.setting;

import android.content.Intent;
import android.net.Uri;

import com.quarovan.instory.databinding.ActivityAppAgreementBinding;
import com.quarovan.instory.hybrid.WebViewActivity;

/**
 * Lists the agreements; item n opens the agreement page "userAgreement" + n in WebViewActivity.
 */
public class AppAgreementActivity extends com.quarovan.instory.app.core.BaseActivity<ActivityAppAgreementBinding> {

    /**
     * Starts a new WebViewActivity from this screen on each tap.
     */
    private void openAgreement(String key) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The key travels as the intent's data URI, built by buildTypeUri, and not as an extra.
        // For example, item 3 passes "userAgreement3".
        intent.setData(Uri.parse(WebViewActivity.buildTypeUri(key)));
        startActivity(intent);
    }

    @Override
    protected void onAfterCreate() {
        binding.settingItem1.setActionListener(() -> openAgreement("userAgreement1"));
        binding.settingItem2.setActionListener(() -> openAgreement("userAgreement2"));
        binding.settingItem3.setActionListener(() -> openAgreement("userAgreement3"));
        binding.settingItem4.setActionListener(() -> openAgreement("userAgreement4"));
        binding.settingItem5.setActionListener(() -> openAgreement("userAgreement5"));
    }
}
