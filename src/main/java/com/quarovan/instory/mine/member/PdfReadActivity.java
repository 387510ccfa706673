/*
 * Fills three text views from the ShareModel extra. The title is shown twice, in the header and in
 * the name line.
 */
package com.quarovan.instory.mine.member;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.ShareModel;
import com.quarovan.instory.databinding.ActivityReadPdfBinding;

/**
 * Shows a member PDF's title and size, from the ShareModel passed as "param1".
 */
public class PdfReadActivity extends BaseActivity<ActivityReadPdfBinding> {

    @Override
    protected void onAfterCreate() {
        ShareModel shareModel = (ShareModel) getIntent().getSerializableExtra("param1");
        // Without the extra, the layout stays as inflated and nothing is read.
        if (shareModel == null) {
            return;
        }
        binding.tvPdfTitle.setText(shareModel.getTitle());
        binding.tvPdfNames.setText(shareModel.getTitle());
        binding.tvPdfSize.setText(shareModel.getSize());
    }
}
