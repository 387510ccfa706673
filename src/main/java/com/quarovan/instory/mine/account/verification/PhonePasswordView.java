package com.quarovan.instory.mine.account.verification;

/**
 * Lets the phone reset screen show or hide its email-reset switch.
 */
public interface PhonePasswordView {
    void updateVisibility(boolean visible);
}
