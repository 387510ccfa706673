/*
 * Callback reporting a tapped honor picture's template type, year and id.
 */
package com.quarovan.instory.mine.honorpic;

public interface HonorPicClickListener {
    void onItemClick(int formatType, int year, int id);
}
