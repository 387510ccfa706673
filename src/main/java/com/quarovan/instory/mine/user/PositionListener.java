/*
 * Single-method callback that is handed a changed position.
 */
package com.quarovan.instory.mine.user;

public interface PositionListener {
    void onPositionChanged(int position);
}
