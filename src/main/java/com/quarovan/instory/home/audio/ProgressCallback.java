package com.quarovan.instory.home.audio;

/**
 * Switches to a page, given by its index.
 */
public interface ProgressCallback {
    void showPage(int pageIndex);
}
