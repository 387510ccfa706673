package com.quarovan.instory.mine.note;

/**
 * Saves the note; openPreview also opens its preview after the save.
 */
public interface NoteToggleListener {
    void saveNote(boolean openPreview);
}
