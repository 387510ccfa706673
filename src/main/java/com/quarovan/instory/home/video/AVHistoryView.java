/*
 * Calls through which list loading ends a refresh, toggles loading more, adds a footer and shows
 * the empty view.
 */
package com.quarovan.instory.home.video;

/**
 * View side of the learning-history list.
 */
public interface AVHistoryView {

    void stopRefreshing();

    void setLoadEnabled(boolean enabled);

    void addFooter();

    void showEmptyView();
}
