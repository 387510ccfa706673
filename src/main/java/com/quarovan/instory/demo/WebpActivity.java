/*
 * A screen that sets its action bar title and then loads one remote image into two image views
 * through ImageLoader, with the same placeholder drawable for both.
 */
package com.quarovan.instory.demo;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityWebpBinding;
import com.quarovan.library.webp.ImageLoader;

public class WebpActivity extends BaseActivity<ActivityWebpBinding> {

    @Override
    protected void onAfterCreate() {
        setActionBarTitle(R.string.app_list_item4, true);

        loadWebpImages("https://images.example/wp-content/uploads/2020/09/%E7%A6%8F%E5%B7%9E.jpg");
    }

    /**
     * Both views get the same url and placeholder, and this activity is passed as the loader's
     * context.
     */
    private void loadWebpImages(String url) {
        ImageLoader.loadImage(this, url, R.drawable.icon_16_to_9, binding.imageView1);
        ImageLoader.loadImage(this, url, R.drawable.icon_16_to_9, binding.imageView2);
    }
}
