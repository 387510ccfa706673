package com.quarovan.instory.mine.ida;

/**
 * The submit screen's actions: start payment, go back to editing the awards or the personal
 * information.
 */
public interface IdaMemberView {

    void startPayment(String invoiceType, String invoiceNumber);

    void editAwards();

    void editPersonalInfo();
}
