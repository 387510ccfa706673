/*
 * Loads privacy settings and saves single toggles through SettingViewModel, reporting back to the
 * SettingView that the subclass implements. onInitCompleted must run first, since it creates
 * viewModel and registers settingObserver on the shared result stream. saveSetting stores the key
 * and state in pendingKey and pendingChecked. settingObserver later reads them to revert the
 * switch on error or to cache the returned entity on success.
 */
package com.quarovan.instory.mine.setting;

import androidx.lifecycle.Observer;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.helper.SessionHelper;

public abstract class PrivacySettingsDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements
        SettingView, SettingSaver {
    private SettingViewModel viewModel = null;
    private SettingView view = this;
    /**
     * There is one pending slot: a second save before the first result arrives overwrites the key
     * and state the observer will use.
     */
    private boolean pendingChecked = false;
    private String pendingKey = null;
    private Observer settingObserver = new ResultObserver<SettingModel.SettingEntity>() {

        @Override
        public void showMessage(String error) {
            // Reverts the switch before the superclass shows the error message.
            view.revertSwitch(pendingKey, pendingChecked);
            super.showMessage(error);
        }

        @Override
        public void onSuccess(SettingModel.SettingEntity data, String msg) {
            SessionHelper.setSetting(pendingKey, data);
        }
    };

    public PrivacySettingsDelegate() {
    }

    @Override
    protected final void onInitCompleted() {
        this.viewModel = this.obtainViewModel(this, SettingViewModel.class);
        this.viewModel.getResult().observe(this, this.settingObserver);
    }

    @Override
    protected void loadData() {
        boolean needARefresh = false;
        SettingModel settings = SessionHelper.getSettings();
        // Cached settings are shown at once only when complete, and fresh ones are requested
        // either way.
        if (settings == null || !settings.hasAllSettings()) {
            needARefresh = true;
        } else {
            this.view.showSettings(settings);
        }
        // Errors are only reported when no complete cached settings were shown
        final boolean flag = needARefresh;
        this.viewModel.loadSettingModel().observe(this, new ResultObserver<SettingModel>() {

            @Override
            public void showMessage(String error) {
                if (flag) {
                    super.showMessage(error);
                }
            }

            @Override
            public void onSuccess(SettingModel data, String msg) {
                // A null result keeps whatever is on screen and leaves the cache untouched.
                if (data != null) {
                    SessionHelper.saveSettings(data);
                    view.showSettings(data);
                }
            }
        });
    }

    @Override
    public void saveSetting(String key, boolean set) {
        this.pendingKey = key;
        this.pendingChecked = set;
        this.viewModel.saveShowSetting(key, set ? 1 : 0);
    }
}
