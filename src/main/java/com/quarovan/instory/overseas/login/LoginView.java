/*
 * Declares the actions a code-based login screen exposes, including sending a verification code by
 * email.
 */
package com.quarovan.instory.overseas.login;

public interface LoginView {
    void loginWithFacebook();

    void loginWithEmail(String email, String code);

    void openPasswordLogin();

    void sendVerificationCode(String email);

    void loginWithLine();

    void loginWithWechat();
}
