/*
 * Price, type and id are set once in the constructor and only read back, so the values read back
 * from Hawk are the ones stored before WeChat opened.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * Kept in Hawk under "weixin_type" before WeChat pay opens: the price, the order type (1 ticket)
 * and the order id, read back when WeChat answers.
 */
public class WXPaymodel implements Serializable {
    private String price;
    private int type;
    private int id;

    public WXPaymodel(String price, int type, int id) {
        this.price = price;
        this.type = type;
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
