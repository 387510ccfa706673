package com.quarovan.instory.home.audio;

/**
 * Callback carrying a progress value.
 */
public interface ProgressCallback {
    void onProgressUpdate(int progress);
}
