/*
 * Serializable list item for the personal centre, carrying display text, picture and url, a click
 * action code and a meeting id. It has no setters, so a field that was never filled reads null for
 * strings and 0 for the two ints.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 个人中心列表项
 */
public class PersonalListMoudle implements Serializable {
    private String title;
    private String picture;
    private String url;
    private String content;
    private int clickAction;
    private int meetingId;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public int getClickAction() {
        return clickAction;
    }

    public int getMeetingId() {
        return meetingId;
    }
}
