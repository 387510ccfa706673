/*
 * Callbacks for a refresh, an on/off toggle and a reset.
 */
package com.quarovan.instory.mine.setting;

public interface SettingsCallback {
    void onRefresh();

    void onToggle(boolean enabled);

    void onReset();
}
