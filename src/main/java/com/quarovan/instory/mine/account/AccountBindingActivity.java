/*
 * Screen that wires four rows to AccountBindingDelegate.bindAccount with fixed bind types and
 * refreshes their right captions from the delegate's AccountModel. The caption text comes from the
 * static helpers of the overseas AccountBindingActivity, so both screens show bindings the same
 * way.
 */
package com.quarovan.instory.mine.account;

import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.databinding.ActivityAccountBindingBinding;
import com.quarovan.instory.overseas.mine.account.AccountBindingDelegate;

import java.util.List;

import static com.quarovan.instory.overseas.mine.account.AccountBindingActivity.setContactItemCaption;
import static com.quarovan.instory.overseas.mine.account.AccountBindingActivity.setOauthItemCaption;

/**
 * Greater-China account bindings: phone, email, WeChat and Apple. Bind types follow the overseas
 * screen: phone 1, email 3, WeChat 5 (oauth 2), Apple 6 (oauth 5, unbind only).
 */
public class AccountBindingActivity extends AccountBindingDelegate<ActivityAccountBindingBinding> {

    @Override
    protected void onAfterCreate() {
        binding.settingItem1.setActionListener(() -> bindAccount(1));
        binding.settingItem2.setActionListener(() -> bindAccount(3));
        binding.settingItem3.setActionListener(() -> bindAccount(5));
        binding.settingItem4.setActionListener(() -> bindAccount(6));
    }

    @Override
    public void onRefreshRequested() {
        AccountModel accountModel = getAccountModel();
        // Without a model every caption is cleared, so no old value stays on screen.
        if (accountModel == null) {
            binding.settingItem1.setRcaption(null);
            binding.settingItem2.setRcaption(null);
            binding.settingItem3.setRcaption(null);
            binding.settingItem4.setRcaption(null);
            return;
        }
        setContactItemCaption(binding.settingItem1, accountModel.getMobile());
        setContactItemCaption(binding.settingItem2, accountModel.getEmail());
        // One list serves both platforms; each helper is given its own oauth type to look for in
        // it.
        List<Integer> oauthTypes = accountModel.getOauthTypes();
        setOauthItemCaption(binding.settingItem3, AccountModel.OAUTH_TYPE_WECHAT, oauthTypes);
        setOauthItemCaption(binding.settingItem4, AccountModel.OAUTH_TYPE_APPLE, oauthTypes);
    }
}
