/*
 * Serializable agreement or introduction content, such as a privacy policy: a title, HTML content,
 * a picture, a URL and an update time in milliseconds. Apart from the public isUpdatePrivacyPolicy
 * flag, all fields are read-only.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 协议/介绍内容(如隐私政策)
 */
public class IntroductionVoBean implements Serializable {
    private String title;
    private String content;  //html
    private String picture;
    private String url;
    /**
     * A long holds the millisecond value without overflow; it is 0 when unset.
     */
    private long updateTime;  //更新时间(毫秒)

    /**
     * Set locally when a newer policy replaces the stored one; not sent by the server.
     */
    public boolean isUpdatePrivacyPolicy;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
