/*
 * Two paging actions that a video list screen implements: refresh and load more.
 */
package com.quarovan.instory.home.video;

/**
 * Paging actions of a video list screen.
 */
public interface VideoListCallback {

    void refreshData();

    void loadMore();
}
