/*
 * Serializable parameter bag for a web page screen. Title, url, code and source each have a getter
 * and a setter. Path has only a getter and is assigned nowhere in this class, so it stays null
 * unless it is filled from outside.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 网页页面参数
 */
public class WebModel implements Serializable {
    private String title;
    private String url;
    private String code;  //活动编号
    private String source;  //来源
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPath() {
        return path;
    }
}
