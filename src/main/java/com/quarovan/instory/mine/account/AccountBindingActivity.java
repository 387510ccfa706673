package com.quarovan.instory.mine.account;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.databinding.ActivityAccountBindingBinding;
import com.quarovan.instory.mine.setting.SettingItem;
import com.quarovan.instory.overseas.mine.account.AccountBindingDelegate;

import java.util.List;

/**
 * Greater-China account bindings: phone, email, WeChat and Apple. Bind types follow the overseas
 * screen: phone 1, email 3, WeChat 5 (oauth 2), Apple 6 (oauth 5, unbind only).
 */
public class AccountBindingActivity extends AccountBindingDelegate<ActivityAccountBindingBinding> {

    private void setOauthItemCaption(SettingItem settingItem, int oauth, List<Integer> types) {
        if (types != null && types.contains(oauth)) {
            settingItem.setRcaption(R.string.app_setting_text13);
        } else {
            settingItem.setRcaption(R.string.app_setting_text12);
        }
    }

    private void setContactItemCaption(SettingItem settingItem, String value) {
        if (!TextUtils.isEmpty(value)) {
            settingItem.setRcaption(value);
        } else {
            settingItem.setRcaption(R.string.app_setting_text12);
        }
    }

    @Override
    protected void onAfterCreate() {
        binding.settingItem1.setActionListener(() -> bindAccount(1));
        binding.settingItem2.setActionListener(() -> bindAccount(3));
        binding.settingItem3.setActionListener(() -> bindAccount(5));
        binding.settingItem4.setActionListener(() -> bindAccount(6));
    }

    @Override
    public void onRefresh2() {
        AccountModel accountModel = getAccountModel();
        if (accountModel == null) {
            binding.settingItem1.setRcaption(null);
            binding.settingItem2.setRcaption(null);
            binding.settingItem3.setRcaption(null);
            binding.settingItem4.setRcaption(null);
            return;
        }
        setContactItemCaption(binding.settingItem1, accountModel.getMobile());
        setContactItemCaption(binding.settingItem2, accountModel.getEmail());
        List<Integer> oauthTypes = accountModel.getOauthTypes();
        setOauthItemCaption(binding.settingItem3, 2, oauthTypes);
        setOauthItemCaption(binding.settingItem4, 5, oauthTypes);
    }
}
