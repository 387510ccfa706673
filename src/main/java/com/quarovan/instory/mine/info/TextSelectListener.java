/*
 * Callbacks that hand back an entered name or rank to be saved.
 */
package com.quarovan.instory.mine.info;

public interface TextSelectListener {

    void saveName(String name);

    void saveRank(String rank);
}
