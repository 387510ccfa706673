package com.quarovan.instory.login.findpassword;

/**
 * Actions of the phone recovery form.
 */
public interface PhonePasswordPresenter {

    void submitPhoneAndPassword(String areaCode, String phone);

    void navigateBack();

}
