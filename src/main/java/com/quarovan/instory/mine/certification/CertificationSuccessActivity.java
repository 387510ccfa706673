/*
 * Confirms a completed certification. On load it refreshes the session token, saves the new one
 * through LoginHelper and does not show result messages. The button reports a source event, then
 * runs the home_page1 action through ActionRunner. Once that action reports it has run, the home
 * page opens and this screen finishes.
 */
package com.quarovan.instory.mine.certification;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.databinding.ActivityCertificationSuccessBinding;
import com.quarovan.instory.login.LoginViewModel;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.LoginHelper;

public class CertificationSuccessActivity extends BaseActivity<ActivityCertificationSuccessBinding> {
    private LoginViewModel viewModel = null;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, LoginViewModel.class);
    }

    @Override
    protected void loadData() {
        viewModel.refreshToken().observeUnique(this, this.logTag, new ResultObserver<LoginModel>() {
            @Override
            public void onSuccess(LoginModel data, String msg) {
                LoginHelper.saveSessionId(data.getToken());
            }

            @Override
            public void showMessage(String message) {
            }
        });
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view) {
        AnalyticsEvents.reportSource("bainjizhuye", "其他位置");
        ActionRunner.run(this, "home_page1", new ActionRunner.ActionListener() {
            @Override
            public void onActionRun() {
                ActivityNavigator.openHomePageWeb();

                clearInputFocus();
                ActivityNavigator.finishActivity(CertificationSuccessActivity.this);
            }
        });
    }
}
