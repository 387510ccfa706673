/*
 * Shows the public homepage through the shared web setup in HomePageWebDelegate.
 */
package com.quarovan.instory.mine.info;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityHomePagePreviewBinding;

/**
 * My homepage as visitors see it (web). The optional extra "param1" is the page to open instead.
 */
public class HomePagePreviewActivity extends HomePageWebDelegate<ActivityHomePagePreviewBinding> {

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // When param1 holds no usable URL, the page opened is the base url plus "homepage/" and
        // the session signature.
        openPage(binding.webHomePagePre, binding.progress, binding.toolBar, "homepage/", R.string.app_personal_text37);
    }
}
