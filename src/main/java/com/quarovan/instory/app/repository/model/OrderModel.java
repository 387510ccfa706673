/*
 * Carries an order number together with data for a third-party payment and a signature string.
 * paymentData is typed Object, so any payload can be stored, and readers must cast or convert it
 * to the shape they expect.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>订单数据</p>
 */

public class OrderModel implements Serializable {
    /**
     * 订单号.
     */
    private String orderNo;
    /**
     * 第三方支付用数据.
     */
    private Object paymentData;

    /**
     * 签名等数据.
     */
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Object getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(Object paymentData) {
        this.paymentData = paymentData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
