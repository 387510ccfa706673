/*
 * Serializable read-only holder of a category title, introduction and image URL.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * A video knowledge category on the home page.
 */
public class VideoKnowledgeModel implements Serializable {

    private String title;
    private String introduce;
    private String img;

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
