package com.quarovan.instory.mine.note;

import android.view.View;

import com.quarovan.instory.app.core.StateListener;

/**
 * Note list screen with the empty hint and view, the card button reset and the note count.
 */
public interface NoteListView extends StateListener {
    void hideEmptyHint();

    void resetCardButton();

    void showEmptyHint();

    View getEmptyView();

    void showNoteCount(int count);
}
