package com.quarovan.instory.mine.ida;

/**
 * Callbacks from member screens for messages, closing dialogs and reloading.
 */
public interface IdaMemberView {

    void showMessage(String msg, String title);

    void dismissDialog();

    void refresh();
}
