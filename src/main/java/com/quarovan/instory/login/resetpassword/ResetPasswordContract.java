/*
 * Single entry point the reset screen uses to submit a new password.
 */
package com.quarovan.instory.login.resetpassword;

public interface ResetPasswordContract
{
    void resetPassword(String password, String confirmPassword);
}
