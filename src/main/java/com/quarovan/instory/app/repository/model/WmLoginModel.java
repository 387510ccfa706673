/*
 * Holds a client id, URL, app ticket and expire value. The fields are public, so code may write
 * them directly and skip the setters, which add no checks anyway.
 */
package com.quarovan.instory.app.repository.model;

public class WmLoginModel {

    public String clientId;
    public String url;
    public String appTicket;
    /**
     * expire is a long that defaults to 0; its unit is not fixed here.
     */
    public long expire;

    public WmLoginModel() {
    }

    public String getAppTicket() {
        return appTicket;
    }

    public String getClientId() {
        return clientId;
    }

    public long getExpire() {
        return expire;
    }

    public String getUrl() {
        return url;
    }

    public void setAppTicket(String appTicket) {
        this.appTicket = appTicket;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
