/*
 * Holds a note preview: an id, a dynamicFlag, a url and a ContentEntity, which getData returns
 * together with its note id and text.
 */
package com.quarovan.instory.app.repository.model;

public class NotePreviewModel {
    public String id;
    public int dynamicFlag;

    public String url ;
    public ContentEntity content;

    public ContentEntity getData() {
        return content;
    }
    public class ContentEntity {
        public long agentNoteId;
        public String content;

        public String getContents() {
            return content;
        }
    }

}
