package com.quarovan.instory.home.audio;

/**
 * Switches to a category page, given by its index.
 */
public interface AudioItemClickListener {

    void showPage(int index);

}
