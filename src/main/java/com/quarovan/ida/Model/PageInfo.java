/*
 * Mutable 1-based page counter for paged loading: nextPage advances it, reset returns it to 1, and
 * isFirstPage compares against 1.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 分页:页码从 1 开始
 */
public class PageInfo implements Serializable {

    private static final int FIRST_PAGE = 1;

    /**
     * Public, so callers may read or write the page directly; no method here checks its range.
     */
    public int page = FIRST_PAGE;

    public void nextPage() {
        page++;
    }

    public void reset() {
        page = FIRST_PAGE;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }
}
