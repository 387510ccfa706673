/*
 * Serializable holder for one learning-history entry: a numeric source type plus id, title and
 * thumbnail strings. All four are set in the constructor and can be replaced through setters. The
 * two type checks read sourceType directly, so any value other than 1 or 2 makes both return
 * false.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class HomeLearnHistoryModel implements Serializable {

    /**
     * Type code compared by isVideoType (1) and isAudioType (2); no other values are mapped here.
     */
    private int sourceType;
    private String sourceId;
    private String title;
    private String thumbImg;

    public HomeLearnHistoryModel(int sourceType, String sourceId, String title, String thumbImg) {
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.title = title;
        this.thumbImg = thumbImg;
    }

    public String getSourceId() {
        return sourceId;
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

    public boolean isAudioType() {
        return sourceType == 2;
    }

    public boolean isVideoType() {
        return sourceType == 1;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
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
