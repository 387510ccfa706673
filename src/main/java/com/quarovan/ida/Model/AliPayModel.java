/*
 * Serializable parameters for a web payment page: the payment type, an id and the page URL, fixed
 * at construction with no setters.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 网页支付参数
 */
public class AliPayModel implements Serializable {
    private int paytype;  //1 门票
    private int userId;  //订单 id
    private String url;  //支付页地址

    public AliPayModel(int paytype, int userId, String url) {
        this.paytype = paytype;
        this.userId = userId;
        this.url = url;
    }

    public int getPaytype() {
        return paytype;
    }

    public int getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }
}
