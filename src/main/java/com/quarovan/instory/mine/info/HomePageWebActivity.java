/*
 * Opens the homepage editor page through HomePageWebDelegate and adds two header links.
 */
package com.quarovan.instory.mine.info;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityHomePageWebBinding;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * Edits my homepage (web): the page asks the app for its editors through JS prompts
 * (HomePageDelegate). The optional extra "param1" is the page to open instead.
 */
public class HomePageWebActivity extends HomePageWebDelegate<ActivityHomePageWebBinding> {

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // Falls back to the base url plus "homepageEdit/" and the signature when param1 holds no
        // full URL.
        openPage(binding.webHomePage, binding.progress, binding.toolBar, "homepageEdit/", R.string.app_personal_text32);
        // The example link shows the visitor view. The other link opens the privacy settings.
        binding.tvExample.setOnClickListener(v -> ActivityNavigator.openHomePagePreview());
        binding.tvPrivacySettings.setOnClickListener(v -> ActivityNavigator.openPrivacySettings());
    }
}
