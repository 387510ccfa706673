/*
 * Bundles four independent lists of other model types into one bean. Each list is stored and
 * returned by reference with no copying, and any list never set reads as null.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class FooterPageModel implements Serializable {

    /**
     * Field names differ from the element types; for example, anas holds HomeQuotationsModel
     * entries, so match by type when wiring data in.
     */
    private List<HomeQuotationsModel> anas;
    private List<VideoKnowledgeModel> videoCategories;
    private List<HomeAudioColumnModel> audioAlbumCategories;
    private List<IDABookMallModel> bookMalls;

    public List<HomeQuotationsModel> getAnas() {
        return anas;
    }

    public List<HomeAudioColumnModel> getAudioAlbumCategories() {
        return audioAlbumCategories;
    }

    public List<IDABookMallModel> getBookMalls() {
        return bookMalls;
    }

    public List<VideoKnowledgeModel> getVideoCategories() {
        return videoCategories;
    }

    public void setAnas(List<HomeQuotationsModel> anas) {
        this.anas = anas;
    }

    public void setAudioAlbumCategories(List<HomeAudioColumnModel> audioAlbumCategories) {
        this.audioAlbumCategories = audioAlbumCategories;
    }

    public void setBookMalls(List<IDABookMallModel> bookMalls) {
        this.bookMalls = bookMalls;
    }

    public void setVideoCategories(List<VideoKnowledgeModel> videoCategories) {
        this.videoCategories = videoCategories;
    }

}
