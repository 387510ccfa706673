/*
 * Pairs a presenter whose argument-free refreshToken call requests a renewed login with a view
 * that receives the resulting LoginResponse.
 */
package com.quarovan.ida.contract;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

/**
 * Contract for renewing the login token.
 */
public interface RefreshTokenContract {
    interface View extends BaseView {
        void refreshTokenSuccess(LoginResponse data);
    }

    interface Presenter extends BasePresenter<RefreshTokenContract.View> {
        void refreshToken();
    }
}
