/*
 * Callback interface for turning load-more on or off in an implementer.
 */
package com.quarovan.instory.app.core;

public interface StateListener {
    public void setLoadMoreEnabled(boolean enabled);
}
