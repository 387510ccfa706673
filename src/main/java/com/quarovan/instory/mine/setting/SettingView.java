package com.quarovan.instory.mine.setting;

import com.quarovan.instory.app.repository.model.SettingModel;

/**
 * Screen side of the settings flow: shows a full model, or sets one switch by key.
 */
public interface SettingView {
    void updateSwitch(String key, boolean checked);

    void showSettings(SettingModel model);
}
