package com.quarovan.instory.mine.user;

/**
 * Callback for changes to, or selection of, a picture at a position.
 */
public interface PictureItemListener {
    void onPictureChanged(int position);

    void onPictureSelected(int position);
}
