/*
 * Callback interface with one method, showEmptyState, for an implementer to supply.
 */
package com.quarovan.instory.app.core;

public interface RetryListener {
    public void showEmptyState();
}
