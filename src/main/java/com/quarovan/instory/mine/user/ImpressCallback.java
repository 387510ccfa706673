package com.quarovan.instory.mine.user;

/**
 * Callback for moving, deleting, edit mode, loading and refresh of items.
 */
public interface ImpressCallback {
    void onItemMoved(int position);

    void onItemDeleted(int position);

    void onSelectionChanged(boolean isEditing);

    void onLoadStart();

    void onLoadEnd();

    void onRefresh();
}
