/*
 * Turns repository requests into live data. Each method passes a repository call and one of two
 * streams to observeResult: settingLiveData for loaded settings and resultLiveData for updates.
 * saveShowSetting, openSetting and setPushEnabled all tie their results to the same stream that
 * getResult() returns.
 */
package com.quarovan.instory.mine.setting;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class SettingViewModel extends BaseViewModel {
    /**
     * Shared by loadSettingModel and queryShareSettings.
     */
    private UniqueLiveData settingLiveData;
    private UniqueLiveData resultLiveData;

    public SettingViewModel() {
        new UniqueLiveData<>();
        this.settingLiveData = new UniqueLiveData<>();
        this.resultLiveData = new UniqueLiveData<>();
    }

    public UniqueLiveData queryShareSettings() {
        return this.observeResult(repository.queryShareSettings(), this.settingLiveData);
    }

    public UniqueLiveData getResult() {
        return this.resultLiveData;
    }

    public UniqueLiveData openSetting(String type) {
        // Always sends 1 under the open kind, unlike saveShowSetting's caller-given flag.
        return this.observeResult(repository.updateSetting("open", type, 1), this.resultLiveData);
    }

    public UniqueLiveData loadSettingModel() {
        return this.observeResult(repository.querySettings(), this.settingLiveData);
    }

    public UniqueLiveData setPushEnabled(boolean enabled) {
        return this.observeResult(repository.setPushEnabled(enabled), this.resultLiveData);
    }

    public UniqueLiveData saveShowSetting(String type, int flag) {
        // flag is 1 for shown and 0 for hidden, as saveSetting converts it. Results go to
        // getResult(), which the delegate observes.
        return this.observeResult(repository.updateSetting("show", type, flag), this.resultLiveData);
    }
}
