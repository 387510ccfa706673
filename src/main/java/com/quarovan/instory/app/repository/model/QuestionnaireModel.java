/*
 * Serializable read-only pair of an image URL and a page URL.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * 问卷: its banner image and the page address.
 */
public class QuestionnaireModel implements Serializable {

    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
