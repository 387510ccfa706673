/*
 * Actions of the phone recovery form: submit an area code and number, or switch to the email form.
 */
package com.quarovan.instory.login.findpassword;

public interface PhonePasswordPresenter {

    void submitPhone(String areaCode, String phone);

    void switchToEmail();

}
