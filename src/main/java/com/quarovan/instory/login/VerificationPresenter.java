/*
 * The actions a verification screen triggers: asking for a code to be sent and checking a code the
 * user entered.
 */
package com.quarovan.instory.login;

public interface VerificationPresenter {

    void sendCode();

    void verifyCode(String code);
}
