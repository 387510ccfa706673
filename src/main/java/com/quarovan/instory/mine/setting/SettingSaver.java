/*
 * Accepts one setting key with its new checked state for saving.
 */
package com.quarovan.instory.mine.setting;

public interface SettingSaver {
    void saveSetting(String key, boolean checked);
}
