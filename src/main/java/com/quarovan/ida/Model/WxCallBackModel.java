/*
 * Holds a payment callback status string and an integer payment business code; status stays null
 * and the code stays 0 until set.
 */
package com.quarovan.ida.Model;

/**
 * 微信回调model
 */

public class WxCallBackModel {
    private String status;
    private int paymentBusiness;

    public int getPaymentBusiness() {
        return paymentBusiness;
    }

    public void setPaymentBusiness(int paymentBusiness) {
        this.paymentBusiness = paymentBusiness;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
