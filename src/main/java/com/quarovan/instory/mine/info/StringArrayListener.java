/*
 * Receives an array of letters to show as an index.
 */
package com.quarovan.instory.mine.info;

public interface StringArrayListener {

    void showLetterIndex(String[] letters);
}
