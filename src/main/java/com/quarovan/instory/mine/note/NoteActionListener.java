package com.quarovan.instory.mine.note;

/**
 * List paging, new note, star toggle, editing and opening a note of a note list.
 */
public interface NoteActionListener {
    void onRefresh();

    void onLoadMore();

    void createNote();

    void toggleStar(int position);

    void setEditable(boolean editable);

    void openNote(int position);
}
