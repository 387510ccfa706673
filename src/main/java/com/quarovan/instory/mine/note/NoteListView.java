package com.quarovan.instory.mine.note;

import android.view.View;

import com.quarovan.instory.app.core.StateListener;

/**
 * Note list screen with empty, loading and column count states.
 */
public interface NoteListView extends StateListener {
    void refreshList();

    void showEmpty();

    void showLoading();

    View getRootView();

    void setColumnCount(int count);
}
