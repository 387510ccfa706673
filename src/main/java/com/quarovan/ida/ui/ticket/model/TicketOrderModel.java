/*
 * One row of the ticket order list: id, ticket name and code, quantity, price with its
 * CurrencyModel, the paid flag and the seconds left to pay. Only id and the remaining seconds have
 * setters; the other values come from parsed data.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.CurrencyModel;

/**
 * 门票订单
 */
public class TicketOrderModel implements Serializable {
    private int id;
    private String ticketName;
    private String ticketCode;
    private int quantity;
    private double price;
    private CurrencyModel currency;
    private int paidFlag;  //0 待付款 1 已付款
    private int timeremaining;  //剩余支付秒数

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public CurrencyModel getCurrency() {
        return currency;
    }

    public int getPaidFlag() {
        return paidFlag;
    }

    public int getTimeremaining() {
        return timeremaining;
    }

    /**
     * The remaining seconds can be overwritten here, for example 120 replaced by 119.
     */
    public void setTimeremaining(int timeremaining) {
        this.timeremaining = timeremaining;
    }
}
