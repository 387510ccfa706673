package com.quarovan.instory.mine.ida;

/**
 * The staff picker's actions: search by keyword, remove the chosen person at an index, done.
 */
public interface IDAMessageView {
    void showMessage(String info);

    void showMessageCount(int count);

    void hideMessage();
}
