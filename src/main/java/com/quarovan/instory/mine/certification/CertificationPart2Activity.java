/*
 * Second certification step. It reads the name, card number, card type key and an optional ID
 * photo URL from the first step's intent extras. The occupation form from OccupationView calls
 * submitCompany with a company id, a name and a local photo path. That photo is uploaded first,
 * and only a non-empty URL leads to submitting the full record, which joins both steps' data. On
 * success it posts code 18 so the first step finishes, then shows a dialog whose button closes
 * this screen.
 */
package com.quarovan.instory.mine.certification;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class CertificationPart2Activity extends OccupationView {
    private CertificationViewModel2 viewModel = null;
    private String cardNumber = null;
    private String uploadUrl = null;
    private String realName = null;
    private int cardTypeKey;

    @Override
    protected final void onInitCompleted() {
        this.viewModel = obtainViewModel(this, CertificationViewModel2.class);
        this.viewModel.getSubmitData().observe(this, observer);
    }

    @Override
    protected void loadData() {
        setTitle(R.string.app_certification_text1);

        this.realName = this.getIntent().getStringExtra("param1");
        this.cardNumber = this.getIntent().getStringExtra("param2");
        // A missing type key is read as 0.
        this.cardTypeKey = this.getIntent().getIntExtra("param3", 0);
        // param4 is null when the first step went on without uploading a photo.
        this.uploadUrl = this.getIntent().getStringExtra("param4");
    }

    @Override
    public void submitCompany(int id, String name, String path) {
        clearInputFocus();
        LoadingDialog.showLoadingWithCancel(this, false);
        clearInputFocus();
        ImageUploader.upload(this, path, "user/idCard", new ImageUploader.UploadResultListener() {
            public void onUploadFinished(String url) {
                if (!TextUtils.isEmpty(url)) {
                    CertificationPart2Activity.this.viewModel.submitCertification(CertificationPart2Activity.this.realName, CertificationPart2Activity.this.cardNumber, CertificationPart2Activity.this.cardTypeKey, CertificationPart2Activity.this.uploadUrl, id, name, url);
                } else {
                    // If the upload fails or returns no URL, loading is dismissed and nothing is
                    // submitted.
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
            // Posted before the dialog appears, so CertificationDelegate finishes the first step
            // while this screen stays open.
            EventBus.getDefault().post(new DataResult<>(18));

            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setContentRes(R.string.tip_certification_text5);
            dialog.setDescriptionRes(R.string.tip_certification_text6);
            dialog.setNegativeButton(getString(R.string.tip_certification_text7), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CertificationPart2Activity.this.finish();
                }
            });
            dialog.showDialog(CertificationPart2Activity.this.getSupportFragmentManager());
        }
    };
}
