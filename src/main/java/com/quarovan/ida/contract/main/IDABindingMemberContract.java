/*
 * Contract for phone verification. The Presenter either sends an SMS code or submits a received
 * code together with the mobile number and telephone code. The View is told when sending fails or
 * when the code is accepted.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

public interface IDABindingMemberContract {
    interface View extends BaseView {
        void sendSmsFail();
        void codeSuccess();
    }
    interface Presenter extends BasePresenter<View> {
        void sendSms(String mobile,String phoneCode,int type);
        void code(String mobile,String code,String telephoneCode);
    }
}
