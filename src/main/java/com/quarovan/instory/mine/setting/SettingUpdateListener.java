/*
 * Callbacks for changes to a flag, privacy, push and a time.
 */
package com.quarovan.instory.mine.setting;

public interface SettingUpdateListener {
    void onFlagUpdated(boolean enabled);

    void onPrivacyChanged(boolean enabled);

    void onPushChanged(boolean enabled);

    void onTimeChanged(long time);
}
