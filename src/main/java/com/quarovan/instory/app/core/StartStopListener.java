/*
 * Callback interface for requesting the first page and the next page.
 */
package com.quarovan.instory.app.core;

public interface StartStopListener {
    public void loadFirstPage();

    public void loadNextPage();
}
