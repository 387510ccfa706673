package com.quarovan.instory.mine.account.verification;

/**
 * Actions the email reset screen offers: switch to phone reset, or request a code.
 */
public interface EmailPasswordActions {
    void switchToPhoneReset();

    void resetPassword(String email);
}
