/*
 * Lets a user change their occupation company. The form from OccupationView calls submitCompany,
 * which uploads the chosen photo and, only with a non-empty URL, sends the company id, name and
 * URL through changeCompany. The save result reaches the observer: on success a dialog appears
 * whose button closes the screen, and an empty result just dismisses loading.
 */
package com.quarovan.instory.mine.certification;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

public class OccupationActivity extends OccupationView {
    private CertificationViewModel2 viewModel = null;

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, CertificationViewModel2.class);
        viewModel.getSaveData().observe(this, observer);
    }

    @Override
    public void submitCompany(int id, String name, String path) {
        clearInputFocus();
        LoadingDialog.showLoadingWithCancel(this, false);
        clearInputFocus();
        ImageUploader.upload(this, path, "user/idCard", new ImageUploader.UploadResultListener() {
            @Override
            public void onUploadFinished(String companyUrl) {
                if (!TextUtils.isEmpty(companyUrl)) {
                    viewModel.changeCompany(id, name, companyUrl);
                } else {
                    // A failed upload ends the loading state without sending any request.
                    LoadingDialog.dismiss();
                }
            }
        }, true);
    }

    private Observer observer = new ResultObserver<String>() {
        @Override
        public void onEmpty() {
            LoadingDialog.dismiss();
        }

        @Override
        public void onSuccess(String items, String msg) {
            // Uses the same dialog strings as the certification second step, but posts no EventBus
            // event.
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setContentRes(R.string.tip_certification_text5);
            dialog.setDescriptionRes(R.string.tip_certification_text6);
            dialog.setNegativeButton(getString(R.string.tip_certification_text7), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OccupationActivity.this.finish();
                }
            });
            dialog.showDialog(OccupationActivity.this.getSupportFragmentManager());
        }
    };
}
