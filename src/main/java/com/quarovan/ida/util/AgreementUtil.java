/*
 * Shows the privacy policy prompt once, driven by an update flag stored under the Hawk key
 * "privacy_policy_data".
 */
package com.quarovan.ida.util;

import android.content.Context;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.orhanobut.hawk.Hawk;

/**
 * 隐私政策更新提示
 */
public class AgreementUtil {

    /**
     * 启动页取到更新的隐私政策时(isUpdatePrivacyPolicy)弹出隐私政策,只提示一次
     */
    public static void onUpdatePrivacyPolicy(Context context) {
        if (!Hawk.contains("privacy_policy_data")) {
            return;
        }
        IntroductionVoBean bean = Hawk.get("privacy_policy_data");
        if (bean != null && bean.isUpdatePrivacyPolicy) {
            // The flag is cleared and saved before the dialog opens, so later calls skip the
            // prompt even if the dialog is dismissed at once.
            bean.isUpdatePrivacyPolicy = false;
            Hawk.put("privacy_policy_data", bean);
            DialogUtil.showConfirmPopupWindowNew(context);
        }
    }
}
