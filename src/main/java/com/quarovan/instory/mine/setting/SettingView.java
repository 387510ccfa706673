package com.quarovan.instory.mine.setting;

import com.quarovan.instory.app.repository.model.SettingModel;

/**
 * Screen side of the settings flow: shows a full model, or reverts one switch by key after a failed save.
 */
public interface SettingView {
    void revertSwitch(String key, boolean checked);

    void showSettings(SettingModel model);
}
