/*
 * Serializable bean with an app sort id, an integer flag, a sign string and a URL. There is no
 * constructor, so the strings start null and the flag starts at 0 until their setters run.
 * Accessors neither copy nor check values.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class IDAExpectLifeMemberModel implements Serializable {

    private String appSortId;
    private int flag;
    private String sign;
    private String url;

    public String getAppSortId() {
        return appSortId;
    }

    public int getFlag() {
        return flag;
    }

    public String getSign() {
        return sign;
    }

    public String getUrl() {
        return url;
    }

    public void setAppSortId(String appSortId) {
        this.appSortId = appSortId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
