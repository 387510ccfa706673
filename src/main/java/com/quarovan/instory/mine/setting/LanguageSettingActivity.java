/*
 * Keeps exactly one of two boxes checked through select, which also records the choice in
 * selected. Only the button writes the choice to UserDataStore.
 */
package com.quarovan.instory.mine.setting;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.databinding.ActivityLanguageSettingBinding;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * Two exclusive choices: box 1 simplified Chinese (setting 1), box 2 the other language
 * (setting 2). The button saves the choice and restarts the main screen so it takes effect.
 */
public class LanguageSettingActivity extends BaseActivity<ActivityLanguageSettingBinding> {
    private int selected = 0;

    private void select(int language) {
        selected = language;
        binding.settingCheckBox1.setChecked(language == 1);
        // Any value other than 1 checks box 2, so a resolved setting of 2 shows box 2.
        binding.settingCheckBox2.setChecked(language != 1);
    }

    @Override
    protected void onAfterCreate() {
        binding.settingCheckBox1.setCanUnChecked(false);
        binding.settingCheckBox2.setCanUnChecked(false);
        // 0 (follow the system) shows whichever language the system gives.
        int current = UserDataStore.getLanguageSetting();
        if (current == 0) {
            current = com.quarovan.instory.app.network.api.LanguageHelper.getLanguageType();
        }
        select(current);
        // The listeners are added after the first select, so showing the stored value triggers no
        // callbacks. Later, when select unchecks the other box, that box's listener sees checked
        // false and ignores it, so the boxes don't bounce.
        binding.settingCheckBox1.setOnCheckedChangeListener((v, checked) -> {
            if (checked) select(1);
        });
        binding.settingCheckBox2.setOnCheckedChangeListener((v, checked) -> {
            if (checked) select(2);
        });
        binding.actionBtn.setOnClickListener(v -> {
            UserDataStore.setLanguageSetting(selected);
            ActivityNavigator.openMain(this, true);
        });
    }
}
