/*
 * Listener that is called with the quarterly model the user clicked.
 */
package com.quarovan.instory.mine.member;

import com.quarovan.instory.app.repository.model.QuarterlyMpdel;

public interface QuarterlyCallback {

    void onQuarterlyClick(QuarterlyMpdel model);
}
