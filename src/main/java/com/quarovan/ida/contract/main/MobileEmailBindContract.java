package com.quarovan.ida.contract.main;

import com.quarovan.ida.base.BasePresenter;
import com.quarovan.ida.base.BaseView;

/**
 * Contract for binding mobile or email and setting or resetting the password.
 */
public interface MobileEmailBindContract {
    interface View extends BaseView{
        void resetPasswordSuccess(String message);
        void resetPasswordFail(String message);
        void EmailBindSuccess(String message);
        void EmailBindFail(String message);
        void sendSmsCodeSuccess(String mobile);
        void sendSmsCodeFail(String message);
        void MobileBindSuccess(String message);
        void MobileBindFail(String message);
        void getEmailCodeSuccess();
        void setPasswordSuccess();
        void resetPasswordByCodeSuccess();
    }

    interface Presenter extends BasePresenter<MobileEmailBindContract.View>{
        /**
         * hasValidate is passed as an int flag with the SMS request.
         */
        void sendSmsCode(String mobile, String areaCode, int hasValidate);
        /**
         * Overloaded with a mobile variant; both report through resetPasswordByCodeSuccess.
         */
        void resetPasswordByCode(String email, String code, String newPassword);
        /**
         * The mobile variant also sends the telephone code with the reset request.
         */
        void resetPasswordByCode(String mobile, String telephoneCode, String code, String newPassword);
        /**
         * hasValidate is passed as an int flag here as well.
         */
        void getEmailCode(String email, int hasValidate);
        void setPassword(String newPassword);
        void bindEmail(String email, String code);
        void bindMobile(String mobile, String code, String telephoneCode);
        /**
         * The old and the new password are passed on as given.
         */
        void resetPassword(String oldPassword, String newPassword);
    }
}
