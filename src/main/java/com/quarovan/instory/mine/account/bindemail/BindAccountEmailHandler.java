/*
 * Contract that the email entry activity calls with the mode flag and the typed email.
 */
package com.quarovan.instory.mine.account.bindemail;

public interface BindAccountEmailHandler {
    void bindEmail(boolean isBindMode, String email);
}
