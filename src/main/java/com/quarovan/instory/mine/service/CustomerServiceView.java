/*
 * Lets the delegate ask the screen to show its empty state.
 */
package com.quarovan.instory.mine.service;

public interface CustomerServiceView {

    void showEmpty();
}
