/*
 * Receives the adapter position of a tapped picture grid item.
 */
package com.quarovan.instory.mine.user;

public interface PictureClickListener {
    void onItemClick(int position);
}
