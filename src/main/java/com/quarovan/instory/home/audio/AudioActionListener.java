package com.quarovan.instory.home.audio;

import com.quarovan.instory.app.core.StartStopListener;

/**
 * Start/stop listener plus a tap on an album row, given by its index.
 */
public interface AudioActionListener extends StartStopListener {

    void onAlbumClick(int index);
}
