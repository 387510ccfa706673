/*
 * Collects the string fields of a payment request in one flat object: the alipay_sdk, biz_content
 * and sign_type group, the prepayId, partnerId and packageValue group, and loose fields such as
 * path, url, price, error and status. Several fields have two accessor pairs whose names differ
 * only in letter case, and both pairs in such a group read and write one shared field. getPrice is
 * the only accessor that changes a value on the way out.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * <p>
 * 支付数据
 * </p>
 */

public class PayDataModel implements Serializable {


    private String appId;
    private String nonceStr;
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String sign;
    /**
     * timestamp and timeStamp are two separate fields, and the accessors further down cross
     * between them, as noted there.
     */
    private String timestamp;
    private String timeStamp;

    /**
     * The snake_case accessors keep the exact field names, underscores included; for example
     * getApp_id reads app_id.
     */
    public String getAlipay_sdk() {
        return alipay_sdk;
    }

    public void setAlipay_sdk(String alipay_sdk) {
        this.alipay_sdk = alipay_sdk;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getBiz_content() {
        return biz_content;
    }

    public void setBiz_content(String biz_content) {
        this.biz_content = biz_content;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String alipay_sdk;
    private String app_id;
    private String biz_content;
    private String charset;
    private String format;
    private String method;
    private String notify_url;
    private String sign_type;
    private String version;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    private String path;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    private String str;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private int id;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

    /**
     * Turns both null and an empty string into an empty string, so callers can concatenate or
     * display the price without a null check; for example an unset price returns "".
     */
    public String getPrice() {
        return TextUtils.isEmpty(price)?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String error;
    private String exception;
    private String status;

    /**
     * getAppId and getAppid, with their setters, all read and write the single appId field, so a
     * value set through either spelling comes back through both.
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppid() {
        return appId;
    }

    public void setAppid(String appid) {
        this.appId = appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * Alias of getNonceStr over the same nonceStr field.
     */
    public String getNoncestr() {
        return nonceStr;
    }

    public void setNoncestr(String noncestr) {
        this.nonceStr = noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Alias of getPartnerId; both spellings share partnerId.
     */
    public String getPartnerid() {
        return partnerId;
    }

    public void setPartnerid(String partnerid) {
        this.partnerId = partnerid;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * Alias of getPrepayId; both spellings share prepayId.
     */
    public String getPrepayid() {
        return prepayId;
    }

    public void setPrepayid(String prepayid) {
        this.prepayId = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * setTimestamp writes the timeStamp field and getTimestamp reads it back, while setTimeStamp
     * and getTimeStamp share the timestamp field, so a value is only seen through the pair that
     * set it.
     */
    public String getTimestamp() {
        return timeStamp;
    }

    public void setTimestamp(String timestamp) {
        this.timeStamp = timestamp;
    }

    public String getTimeStamp() {
        return timestamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timestamp = timeStamp;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
