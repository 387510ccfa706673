/*
 * The display calls a verification screen answers: show the account with or without an area code,
 * and start the resend countdown.
 */
package com.quarovan.instory.login;

public interface VerificationView {
    void showAccountWithArea(String areaCode, String phone);

    void showAccount(String phone);

    void startCountDown();
}
