/*
 * All three values are fixed by the constructor and only read back; the object travels as a
 * Serializable intent extra to TicketPayResultActivity.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * What the ticket pay result screen shows: status 1 paid, 0 not paid, the price and the order id.
 */
public class PayResultModel implements Serializable {
    private int status;
    private String price;
    private int id;

    public PayResultModel(int status, String price, int id) {
        this.status = status;
        this.price = price;
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public int getId() {
        return id;
    }
}
