/*
 * Serializable holder of one audio album or video category: its id and display name, read-only.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * An audio album or video category: one tab of the category screens.
 */
public class AVCategoryModel implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
