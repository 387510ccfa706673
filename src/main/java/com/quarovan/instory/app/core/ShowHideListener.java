package com.quarovan.instory.app.core;

public interface ShowHideListener {
    public void onShow();

    public void onHide();
}
