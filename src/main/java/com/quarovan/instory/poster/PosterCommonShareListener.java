/*
 * Handles a share item click by uploading the stored poster file and then passing the upload
 * result to the delegate's submitRecord.
 */
package com.quarovan.instory.poster;

import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.demo.model.ShareItemModel;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.io.File;

class PosterCommonShareListener implements ShareDialog.OnShareItemClickListener {
    final PosterCommonDelegate delegate;
    final Object file;

    PosterCommonShareListener(PosterCommonDelegate delegate, Object file) {
        this.delegate = delegate;
        this.file = file;
    }

    @Override
    public void onShareItemClick(ShareItemModel model) {
        // When ready is false the click does nothing; no loading dialog is shown.
        if (this.delegate.ready) {
            // The clicked item's model is not read, so every share item follows this same path.
            this.delegate.currentModel.setDynamicFlag(1);
            LoadingDialog.showLoading(this.delegate);
            // The file must be a File, or the cast throws; the loading dialog is closed inside the
            // callback, just before submitRecord receives the result.
            ImageUploader.upload(this.delegate, ((File) this.file).getAbsolutePath(), "user/poster", (res) -> {
                LoadingDialog.dismiss();
                this.delegate.submitRecord(res);
            });
        }
    }
}
