package com.quarovan.instory.mine.user;

/**
 * Deletes or replaces the picture at a position.
 */
public interface PictureItemListener {
    void deletePicture(int position);

    void replacePicture(int position);
}
