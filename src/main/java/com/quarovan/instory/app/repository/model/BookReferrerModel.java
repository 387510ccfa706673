/*
 * Serializable read-only holder of a recommender's name, title and introduction text.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * One recommender of a book in the IDA book mall.
 */
public class BookReferrerModel implements Serializable {

    private String name;
    private String title;
    private String introduce;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }
}
