package com.quarovan.instory.mine.note;

/**
 * List paging, retry, editing and sort mode for a note list.
 */
public interface NoteActionListener {
    void onRefresh();

    void onLoadMore();

    void onRetry();

    void setPageIndex(int pageIndex);

    void setEditable(boolean editable);

    void setSortMode(int sortMode);
}
