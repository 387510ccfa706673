/*
 * Extends StartStopListener so the guide list can also open an issue by position.
 */
package com.quarovan.instory.mine.service;

import com.quarovan.instory.app.core.StartStopListener;

public interface GuideItemListener extends StartStopListener {

    void openIssue(int position);
}
