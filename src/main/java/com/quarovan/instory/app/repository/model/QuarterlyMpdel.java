/*
 * Serializable, self-nested magazine model: the same class is used for a year row, which uses year
 * and list, and for an issue, which uses title and img.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * The quarterly magazine: a year row holds its issues in list; an issue has a title and cover.
 */
public class QuarterlyMpdel implements Serializable {

    private int year;
    private String title;
    private String img;
    /**
     * Holds the issue rows of a year row; the element type is this class itself.
     */
    private List<QuarterlyMpdel> list;

    public int getYear() {
        return year;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<QuarterlyMpdel> getList() {
        return list;
    }
}
