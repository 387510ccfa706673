/*
 * Data returned when an order is placed: the order id and type, a text, a page url, the price, and
 * the WeChat pay fields (appid, partnerid, prepayid, noncestr, timestamp, package and sign). Only
 * id, type and price can be set locally.
 */
package com.quarovan.ida.ui.ticket.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 下单支付返回的数据(微信支付参数,支付页地址等)
 */
public class PayDataModel implements Serializable {
    private int id;  //订单 id
    private int type;
    private String str;
    private String url;
    private String price;
    private String sign;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;

    /**
     * package is a Java keyword, so Gson's SerializedName maps the JSON key "package" onto
     * packageX.
     */
    @SerializedName("package")
    private String packageX;

    public String getPackageX() {
        return packageX;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStr() {
        return str;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSign() {
        return sign;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
