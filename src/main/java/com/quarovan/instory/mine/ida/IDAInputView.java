/*
 * A view contract with two calls: show the contact text and show the failed state.
 */
package com.quarovan.instory.mine.ida;

/**
 * The pay result screen's failure state: the failed look and the contact text.
 */
public interface IDAInputView {
    void showContactUs(String contactHtml);

    void showPayFailed();
}
