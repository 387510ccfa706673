/*
 * Holds one reprinted article with its source, cover, summary, title, links and a user short id.
 * The constructor fills only coverImg, leaving every other field null and id at 0.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

public class ReprintModel {
    public long id;
    public String sourceName;//来源
    public String coverImg;
    public String summary;
    public String title;
    public String url;
    public String urlPrefix;
    public String appUserShortId;
    public String wxUrl;

    public ReprintModel(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }


    public long getId() {
        return id;
    }

    /**
     * Falls back to url when urlPrefix is null or empty; for example urlPrefix "" and url "x"
     * returns "x", and if both are unset the result is null.
     */
    public String getUrlPrefix() {
        return TextUtils.isEmpty(urlPrefix) ? url : urlPrefix;
    }
}
