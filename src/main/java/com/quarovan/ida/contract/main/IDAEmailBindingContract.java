/*
 * Contract for requesting an email code and signing in with that email and code. Unlike
 * EmailContract, the View's login callback here receives no LoginResponse.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

public interface IDAEmailBindingContract {
    interface View extends BaseView {
        void getEmailCodeSuccess();
        void emailCodeLoginSuccess();
    }

    interface Presenter extends BasePresenter<IDAEmailBindingContract.View> {
        void getEmailCode(String email, int type);
        void emailCodeLogin(String email, String code);
    }
}
