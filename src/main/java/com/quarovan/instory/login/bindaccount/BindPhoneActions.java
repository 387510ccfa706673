package com.quarovan.instory.login.bindaccount;

/**
 * Actions the phone binding screen forwards to its delegate.
 */
public interface BindPhoneActions {

    void submitPhone(String areaCode, String mobile);

    void openBindEmail();
}
