/*
 * User actions on a previewed note: sharing by link or poster, managing, deleting.
 */
package com.quarovan.instory.mine.note;

public interface NoteActions {
    void onShareLink();
    void onSharePoster(String filePath);
    void onNoteManage();
    void onDeleteNote();

}
