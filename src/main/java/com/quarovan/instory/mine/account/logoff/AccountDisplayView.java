/*
 * Callback that tells a screen which account text to show.
 */
package com.quarovan.instory.mine.account.logoff;

public interface AccountDisplayView {
    void showAccount(String account);
}
