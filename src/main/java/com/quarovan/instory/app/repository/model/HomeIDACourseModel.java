/*
 * Holds one item with an int sourceType, an id, an image string and a title. It is built through
 * the four-argument constructor and classified by two checks on sourceType.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class HomeIDACourseModel implements Serializable {

    private int sourceType;
    private String id;
    private String thumbImg;
    private String title;

    public HomeIDACourseModel(int sourceType, String id, String thumbImg, String title) {
        this.sourceType = sourceType;
        this.id = id;
        this.thumbImg = thumbImg;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getTitle() {
        return title;
    }

    /**
     * isAudioType is true only for 2 and isVideoType only for 1. Any other value, such as 0 or 3,
     * makes both checks false, and no value makes both true.
     */
    public boolean isAudioType() {
        return sourceType == 2;
    }

    public boolean isVideoType() {
        return sourceType == 1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }



}
