/*
 * Contract for resetting a password from two typed entries.
 */
package com.quarovan.instory.mine.account.resetpassword;

public interface ResetPasswordPresenter {
    void resetPassword(String password1,String password2);
}
