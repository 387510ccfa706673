/*
 * Connects the account and security screen's three entries to ActivityNavigator. The two setting
 * items take method references as action listeners, and the bottom button takes a click listener.
 */
package com.quarovan.instory.mine.setting;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityAccountSecurityBinding;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * Account and security: item 1 opens the account bindings, item 2 the password change, and the
 * bottom action the account deletion.
 */
public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> {

    @Override
    protected void onAfterCreate() {
        binding.settingItem1.setActionListener(ActivityNavigator::openAccountBinding);
        binding.settingItem2.setActionListener(ActivityNavigator::openResetPasswordTransit);
        // Only opens the log-off screen. Nothing is deleted here.
        binding.actionLogOff.setOnClickListener(v -> ActivityNavigator.openAccountLogOff());
    }
}
