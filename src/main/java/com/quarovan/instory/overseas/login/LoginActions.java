/*
 * Declares the user actions a password login screen offers, from password credentials to
 * third-party providers and recovery.
 */
package com.quarovan.instory.overseas.login;

public interface LoginActions {
    void loginWithEmail(String email, String password);

    void openCodeLogin();

    void loginWithFacebook();

    void loginWithLine();

    void loginWithWechat();

    void loginWithPhone(String code, String number, String password);

    void openFindPassword();
}
