/*
 * Holds two tokens from the login replies; the session token can also be set directly.
 */
package com.quarovan.instory.app.repository.model;

/**
 * Reply of the login endpoints: the session token (a JWT whose payload LoginHelper.parseToken
 * reads), plus the reset token of the password-reset checks.
 */
public class LoginModel {

    private String token;
    private String resetPasswdToken;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // Lets callers store a token they obtained by other means into the same model.
        this.token = token;
    }

    public String getResetPasswdToken() {
        return resetPasswdToken;
    }
}
