package com.quarovan.instory.mine.ida;

import android.content.Intent;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityIdaHaifPictureBinding;
import com.quarovan.library.webp.ImageLoader;

/**
 * The half-length photo rules; shows the current photo ("param1") and hands it back under
 * "param1" as the chosen photo.
 */
public class IDAHaifPictureActivity extends BaseActivity<ActivityIdaHaifPictureBinding> {
    private String url;

    @Override
    protected void onAfterCreate() {
        url = getIntent().getStringExtra("param1");
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(this, url, R.drawable.icon_16_to_9, binding.ivChooseHalfPicture);
        }
        binding.imuiDialogCloseIv.setOnClickListener(v -> finish());
        binding.btnChooseHalfPicture.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("param1", url);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
