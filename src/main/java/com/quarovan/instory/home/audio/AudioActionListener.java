package com.quarovan.instory.home.audio;

import com.quarovan.instory.app.core.StartStopListener;

/**
 * Start/stop listener plus track selection by index.
 */
public interface AudioActionListener extends StartStopListener {

    void onTrackSelected(int index);
}
