package com.quarovan.instory.mine.account.verification;

/**
 * Actions for the phone reset screen.
 */
public interface PhonePasswordActions {
    void resetPassword(String area, String mobile);

    void switchToEmailReset();
}
