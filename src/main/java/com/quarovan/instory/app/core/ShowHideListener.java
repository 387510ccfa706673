/*
 * Callback interface for ending load-more and refresh operations on an implementer.
 */
package com.quarovan.instory.app.core;

public interface ShowHideListener {
    public void finishLoadMore();

    public void finishRefresh();
}
