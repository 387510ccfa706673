package com.quarovan.instory.mine.account.verification;

/**
 * Lets the email reset screen show or hide its phone-reset switch.
 */
public interface EmailPasswordView {
    void updateVisibility(boolean visible);
}
