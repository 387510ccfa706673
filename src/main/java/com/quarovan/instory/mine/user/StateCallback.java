package com.quarovan.instory.mine.user;

/**
 * Shows the customer counts and turns load-more on or off.
 */
public interface StateCallback {
    void setLoadMoreEnabled(boolean enabled);

    void showCustomerCounts(int customerTotal, String newCustomerNumber);
}
