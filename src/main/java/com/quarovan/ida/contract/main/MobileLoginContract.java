/*
 * Contract for phone-number sign-in. The Presenter sends an SMS code, logs in with the mobile,
 * code and telephone code, or binds a mobile to a uuid. The View receives a LoginResponse on login
 * or binding, and a signal if sending the SMS fails.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

public interface MobileLoginContract {
    interface View extends BaseView {
        void codeSuccess(LoginResponse response);
        void sendSmsFail();
        void bindingMobileSuccess(LoginResponse response);
    }

    interface Presenter extends BasePresenter<MobileLoginContract.View> {
        void sendSms(String mobile,String phoneCode,int type);
        void  code(String mobile,String code,String telephoneCode);
        /**
         * Binding also sends the uuid to bind to alongside the SMS code.
         */
        void bindingMobile(String uuid, String mobile, String code, String telephoneCode);
    }
}
