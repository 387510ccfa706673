/*
 * Passes each note repository call, together with its own UniqueLiveData field, to observeResult
 * and returns the result. Calls of one kind share that field. Only the detail field also has a
 * getter, so a screen can observe it once and receive every later getNoteDetail result.
 */
package com.quarovan.instory.mine.note;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class NoteViewModel extends BaseViewModel {


    private UniqueLiveData pageData = new UniqueLiveData();
    private UniqueLiveData saveData = new UniqueLiveData();
    private UniqueLiveData syncData = new UniqueLiveData();
    private UniqueLiveData deleteData = new UniqueLiveData();
    private UniqueLiveData listData = new UniqueLiveData();
    private UniqueLiveData detailData = new UniqueLiveData();

    public UniqueLiveData lightenNote(long noteId, int productionFlag) {
        // lightenNote results go into listData, a field no other method here uses.
        return observeResult(repository.lightenNote(noteId, productionFlag), listData);
    }

    public UniqueLiveData getNotePage(int pageIndex, int pageSize, int lightenFlag) {
        return observeResult(repository.listNotes(lightenFlag, pageSize, pageIndex), pageData);
    }

    public UniqueLiveData getNoteDetail(long noteId) {
        return observeResult(repository.previewNote(noteId), detailData);
    }

    public UniqueLiveData saveNote(long noteId, String title, String content, String digest, String cover) {
        // A noteId above zero updates that note, and zero or a negative id creates a new one. The
        // repository takes digest and cover before content, unlike this method's order.
        return observeResult(noteId > 0 ? repository.updateNote(noteId, title, digest, cover, content) : repository.saveNote(title, digest, cover, content), saveData);
    }

    public UniqueLiveData syncAgentNote(long noteId, String imgPath) {
        return observeResult(repository.syncNoteDynamic(noteId, imgPath), syncData);
    }

    public UniqueLiveData deleteAgentNote(long noteId) {
        return observeResult(repository.deleteNote(noteId), deleteData);
    }

    public UniqueLiveData getNoteLiveData() {
        return detailData;
    }

}
