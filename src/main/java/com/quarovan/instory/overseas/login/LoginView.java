package com.quarovan.instory.overseas.login;

/**
 * The second parameter of loginWithEmail is a code, where LoginActions takes a password.
 */
public interface LoginView {
    void loginWithFacebook();

    void loginWithEmail(String email, String code);

    void onLoginCancelled();

    void sendVerificationCode(String phone);

    void loginWithLine();

    void loginWithWechat();
}
