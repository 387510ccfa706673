/*
 * Holds one home audio column's id, title, introduction and image as strings; no constructor or
 * setter here sets them, so each getter gives null until they are filled by other means.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * An audio column (album category) on the home page.
 */
public class HomeAudioColumnModel implements Serializable {

    private String id;
    private String title;
    private String introduce;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getImg() {
        return img;
    }
}
