/*
 * Contract for email-based sign-in. The Presenter requests a code for an email, logs in with that
 * email and code, or binds an email to a uuid. The View receives a LoginResponse on login or
 * binding, and a bare signal once a code has been sent.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

public interface EmailContract {
    interface View extends BaseView {
        void emailCodeLoginSuccess(LoginResponse result);
        void getEmailCodeSuccess();
        void bindingEmailSuccess(LoginResponse response);
    }

    interface Presenter extends BasePresenter<EmailContract.View> {
        void emailCodeLogin(String email, String code);
        void getEmailCode(String email, int type);
        /**
         * Binding also sends the uuid to bind to alongside the email code.
         */
        void bindingEmail(String uuid, String email, String code);
    }
}
