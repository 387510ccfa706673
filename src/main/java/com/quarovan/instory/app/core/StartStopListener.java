package com.quarovan.instory.app.core;

public interface StartStopListener {
    public void onStartLoading();

    public void onStopLoading();
}
