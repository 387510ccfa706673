package com.quarovan.instory.mine.account.verification;

/**
 * Actions for the phone reset screen. The second parameter receives the mobile number.
 */
public interface PhonePasswordActions {
    void resetPassword(String area, String code);

    void navigateToNext();
}
