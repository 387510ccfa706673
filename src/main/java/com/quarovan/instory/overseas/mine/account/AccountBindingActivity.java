/*
 * Account binding settings screen. It fills six setting rows from the AccountModel held by
 * AccountBindingDelegate. Rows 1 and 2 show the mobile number and email, or a fallback caption.
 * Rows 3 to 6 show one of two captions, depending on whether an oauth id is in the model's list.
 * Row clicks call bindAccount with bind types that the delegate maps back to the same oauth ids,
 * for example row 4 shows oauth 7 and its click sends 8, which the delegate turns into oauthType
 * 7.
 */
package com.quarovan.instory.overseas.mine.account;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.databinding.ActivityOverseasAccountBindingBinding;
import com.quarovan.instory.mine.setting.SettingItem;

import java.util.List;

public class AccountBindingActivity extends AccountBindingDelegate<ActivityOverseasAccountBindingBinding> {
    /**
     * A null list counts as unbound. For example, with types [3, 7] and oauth 7 the caption
     * becomes app_setting_text13; with oauth 2 it becomes app_setting_text12.
     */
    public static void setOauthItemCaption(SettingItem settingItem, int oauth, List<Integer> types) {
        if (types != null && types.contains(oauth)) {
            settingItem.setRcaption(R.string.app_setting_text13);
        } else {
            settingItem.setRcaption(R.string.app_setting_text12);
        }
    }

    /**
     * A null or empty value shows the app_setting_text12 caption instead of the value.
     */
    public static void setContactItemCaption(SettingItem settingItem, String value) {
        if (!TextUtils.isEmpty(value)) {
            settingItem.setRcaption(value);
        } else {
            settingItem.setRcaption(R.string.app_setting_text12);
        }
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
    }

    @Override
    public void onRefreshRequested() {
        // With no model, every caption is cleared so values from an earlier refresh do not stay on
        // screen.
        AccountModel accountModel = getAccountModel();
        if (accountModel == null) {
            binding.settingItem1.setRcaption(null);
            binding.settingItem2.setRcaption(null);
            binding.settingItem3.setRcaption(null);
            binding.settingItem4.setRcaption(null);
            binding.settingItem5.setRcaption(null);
            binding.settingItem6.setRcaption(null);
            return;
        }
        setContactItemCaption(binding.settingItem2, accountModel.getEmail());
        setContactItemCaption(binding.settingItem1, accountModel.getMobile());
        List<Integer> oauthTypes = accountModel.getOauthTypes();
        // These oauth ids must match those the delegate assigns for each row's bind type: 8→7,
        // 6→5, 5→2 and 7→3.
        setOauthItemCaption(binding.settingItem4, 7, oauthTypes);
        setOauthItemCaption(binding.settingItem5, 5, oauthTypes);
        setOauthItemCaption(binding.settingItem6, 2, oauthTypes);
        setOauthItemCaption(binding.settingItem3, 3, oauthTypes);
    }

    @OnClick({R.id.settingItem1, R.id.settingItem2, R.id.settingItem3,
            R.id.settingItem4, R.id.settingItem5, R.id.settingItem6})
    public void onViewClicked(View view) {
        // Rows 1 and 2 send bind types 1 (phone) and 3 (email); rows 3 to 6 send third-party types
        // 7, 8, 6 and 5, which bindAccount turns into oauth ids.
        switch (view.getId()) {
            case R.id.settingItem1:
                bindAccount(1);
                break;
            case R.id.settingItem2:
                bindAccount(3);
                break;
            case R.id.settingItem3:
                bindAccount(7);
                break;
            case R.id.settingItem4:
                bindAccount(8);
                break;
            case R.id.settingItem5:
                bindAccount(6);
                break;
            case R.id.settingItem6:
                bindAccount(5);
                break;
            default:
                break;
        }
    }
}
