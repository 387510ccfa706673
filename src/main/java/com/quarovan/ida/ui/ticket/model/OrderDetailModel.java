/*
 * Detail of one ticket order: the title, the ticket's QR content, the picture, quantity, price
 * with its CurrencyModel, the order number, payment names and state, the pay deadline, tips, the
 * regional company and the invoice. It has read-only getters only.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.CurrencyModel;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;

/**
 * 门票订单详情
 */
public class OrderDetailModel implements Serializable {
    private String title;
    private String code;  //门票二维码内容
    private String tickPicture;
    private int quantity;
    /**
     * price is a bare double and its currency is the separate currency field, so formatting the
     * amount needs both.
     */
    private double price;
    private CurrencyModel currency;
    private String orderNumber;
    private String payTypeName;
    private int paidFlag;  //0/1 待付款
    private String paidName;
    /**
     * Unlike the remaining seconds in TicketOrderModel, this is a fixed deadline in milliseconds,
     * so the time left is outTime minus the current time in milliseconds.
     */
    private long outTime;  //支付截止(毫秒)
    private String tips;
    private ImmCompanyModel immCompany;
    private InvoiceModel invoice;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getTickPicture() {
        return tickPicture;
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

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getPaidFlag() {
        return paidFlag;
    }

    public String getPaidName() {
        return paidName;
    }

    public long getOutTime() {
        return outTime;
    }

    public String getTips() {
        return tips;
    }

    public ImmCompanyModel getImmCompany() {
        return immCompany;
    }

    public InvoiceModel getInvoice() {
        return invoice;
    }
}
