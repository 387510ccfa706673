/*
 * Holds one payment record for an order: a confirmation flag, the order id, a payment time, a
 * numeric payment type and its display name. Every getter and setter reads or writes its field
 * directly, with no validation or conversion. The class is Serializable, so a whole instance can
 * be handed between components.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * @描述 支付信息
 */
public class IDAPayInfoModel implements Serializable {
    private int confirmFlag;
    private String orderId;
    private long paymentTime;
    private int paymentType;
    private String paymentTypeName;
    public int getConfirmFlag() {
        return confirmFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPaymentTime() {
        return paymentTime;
    }

    public int getPaymentType() {
        return paymentType;
    }
    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setConfirmFlag(int confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentTime(long paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }
}
