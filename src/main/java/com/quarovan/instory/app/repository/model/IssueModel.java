/*
 * Serializable help-center entry: an id, a title that callers may replace through the setter, and
 * the answer as HTML text.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * A help-center question and its answer (HTML).
 */
public class IssueModel implements Serializable {

    private long id;
    private String title;
    private String answer;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter; lets callers change the displayed title after parsing.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }
}
