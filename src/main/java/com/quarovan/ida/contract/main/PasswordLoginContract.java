/*
 * Contract for signing in with an email and a password, where the View receives either the
 * LoginResponse or a failure message.
 */
package com.quarovan.ida.contract.main;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

public interface PasswordLoginContract {
    interface View extends BaseView {
        void passwordLoginSuccess(LoginResponse result);
        void passwordLoginFail(String msg);
    }

    interface Presenter extends BasePresenter<PasswordLoginContract.View> {
        void passwordLogin(String email, String password);
    }

}
