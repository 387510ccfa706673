package com.quarovan.instory.mine.user;

/**
 * Callback for a collapse toggle and a result tied to a position.
 */
public interface StateCallback {
    void onToggle(boolean isCollapsed);

    void onResult(int fromPosition, String msg);
}
