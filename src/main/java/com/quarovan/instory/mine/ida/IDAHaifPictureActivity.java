/*
 * Shows the current photo passed as "param1", if one is given, and lets the user pick a
 * replacement. The choose button opens the picker for one photo. On return, a loading dialog is
 * shown and the first path is uploaded under "member/profileImg". The upload callback always
 * dismisses the dialog. An empty result leaves the screen open with no result set. A non-empty
 * result is returned as RESULT_OK data under "param1", and the screen then finishes.
 */
package com.quarovan.instory.mine.ida;

import android.content.Intent;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.databinding.ActivityIdaHaifPictureBinding;
import com.quarovan.library.easyphotos.PhotoPicker;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.webp.ImageLoader;

/**
 * The half-length photo rules with the current photo ("param1"); choosing picks a photo, uploads it
 * and hands its URL back under "param1". A failed upload stays here.
 */
public class IDAHaifPictureActivity extends BaseActivity<ActivityIdaHaifPictureBinding> {

    @Override
    protected void onAfterCreate() {
        String url = getIntent().getStringExtra("param1");
        // With no URL the image view keeps the layout's own picture; the placeholder is passed
        // only when a load is made.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(this, url, R.drawable.icon_16_to_9, binding.ivChooseHalfPicture);
        }
        binding.imuiDialogCloseIv.setOnClickListener(v -> finish());
        binding.btnChooseHalfPicture.setOnClickListener(v -> PhotoPicker.start(this, 1, true, false, paths -> {
            LoadingDialog.showLoading(this);
            ImageUploader.upload(this, paths.get(0), "member/profileImg", uploaded -> {
                LoadingDialog.dismiss();
                if (TextUtils.isEmpty(uploaded)) {
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("param1", uploaded));
                finish();
            }, true);
        }));
    }
}
