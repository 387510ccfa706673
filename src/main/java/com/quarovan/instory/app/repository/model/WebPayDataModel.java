/*
 * Serializable pair of strings, host and html, stored and returned as given with no checks; both
 * are null until set.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class WebPayDataModel implements Serializable{

    private String host;
    private String html;

    public String getHost() {
        return host;
    }

    public String getHtml() {
        return html;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
