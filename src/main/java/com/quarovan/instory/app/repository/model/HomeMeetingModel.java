/*
 * Serializable bean for one meeting entry with cover image, title, introduction and URL strings,
 * plus a histories list typed as the same class, so entries can nest. There is no constructor, so
 * every field starts null until its setter runs.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class HomeMeetingModel implements Serializable {

    private String coverImg;
    /**
     * Self-typed list: each history item is itself a HomeMeetingModel and may carry its own
     * histories.
     */
    private List<HomeMeetingModel> histories;
    private String introduce;
    private String title;
    private String url;

    public String getCoverImg() {
        return coverImg;
    }

    public List<HomeMeetingModel> getHistories() {
        return histories;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setHistories(List<HomeMeetingModel> histories) {
        this.histories = histories;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
