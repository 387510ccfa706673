/*
 * Gets and replaces a note's content as one string.
 */
package com.quarovan.instory.mine.note;

public interface NoteContentAccessor {
    String getContent();

    void setContent(String content);
}
