package com.quarovan.instory.app.core;

public interface VisibilityListener {
    void onVisibilityChanged(boolean hidden);

}
