/*
 * Guide screen: after the user ticks the agreement box and presses the action button, it asks the
 * settings view model to turn on the reprint setting, then opens the article preview for the URL
 * it was started with. loadData reads the URL and settingsObserver uses it on success, after which
 * the guide finishes.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityArticleReprintGuideBinding;
import com.quarovan.instory.mine.setting.SettingViewModel;

public class ArticleReprintGuideActivity extends BaseActivity<ActivityArticleReprintGuideBinding> {

    private SettingViewModel settingsViewModel = null;
    private String articleUrl = null;

    /**
     * Only a successful result navigates; a failed one leaves the guide open.
     */
    private Observer settingsObserver = new ResultObserver<SettingModel.SettingEntity>() {
        @Override
        public void onSuccess(SettingModel.SettingEntity data, String msg) {
            ActivityNavigator.openArticlePreview(articleUrl);
            BaseActivity activity = ArticleReprintGuideActivity.this;
            activity.hideLoading();
            ActivityNavigator.finishActivity(activity);
        }
    };

    @Override
    protected final void onInitCompleted() {
        settingsViewModel = obtainViewModel(this, SettingViewModel.class);
        settingsViewModel.getResult().observe(this, settingsObserver);
    }

    @Override
    protected void loadData() {
        articleUrl = getIntent().getStringExtra("param1");
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view) {
        // Without the agreement, no request is sent and an error toast is shown instead.
        if (!binding.userAgreement.isChecked()) {
            ToastHelper.showError(R.string.app_guide_text1);
            return;
        }
        settingsViewModel.openSetting("reprint_article");
    }
}
