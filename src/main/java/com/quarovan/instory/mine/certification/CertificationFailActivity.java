/*
 * Shows why a certification was rejected and offers the next step. loadData queries the real-name
 * record through the page-state manager, which repeats the same query on retry. The rejection
 * remark is shown only when the record is audited and not successful. The title and the button
 * target both depend on whether the session is already real-name verified: unverified users go
 * back to the certification form, verified ones go to the occupation screen, and either way this
 * screen finishes.
 */
package com.quarovan.instory.mine.certification;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.VerifyModel;
import com.quarovan.instory.databinding.ActivityCertificationFailBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;

public class CertificationFailActivity extends BaseActivity<ActivityCertificationFailBinding> {
    private CertificationViewModel2 viewModel = null;
    private boolean isAudited = false;

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, CertificationViewModel2.class);
        viewModel.getUploadData().observe(this, verifyObserver);
    }

    private Observer verifyObserver = new ResultObserver<VerifyModel>() {
        @Override
        public void onSuccess(VerifyModel data, String msg) {
            if (data.isAudited() && !data.isSuccess()) {
                binding.msg.setText(data.getVerifyRemarkText());
            }
        }

        @Override
        public void showMessage(String message) {
        }
    };

    @Override
    protected void onAfterCreate() {
        isAudited = SessionHelper.isRealNameVerified();
        setTitle(isAudited ? R.string.app_certification_text19 : R.string.app_certification_text1);
    }

    @Override
    protected void loadData() {
        MultiStatePageManager contentManager = getContentManager();
        contentManager.setListener(() -> viewModel.queryRealname());
        observeState(contentManager, viewModel.queryRealname());
    }

    @OnClick(R.id.actionBtn)
    public void actionBtnClicked(View view) {
        if (!isAudited) {
            ActivityNavigator.openCertification();
        } else {
            ActivityNavigator.openOccupation();
        }

        ActivityNavigator.finishActivity(this);
    }

    @OnClick(R.id.actionLinkText)
    public void actionLinkTextClicked(View view) {
        ActivityNavigator.openAccountAppeal();
        // Opens the account appeal screen and closes this one.
        ActivityNavigator.finishActivity(this);
    }
}
