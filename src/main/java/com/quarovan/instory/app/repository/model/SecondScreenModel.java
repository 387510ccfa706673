/*
 * Gathers three lists for the second home-screen block: globals, the latest audio albums and the
 * latest video courses. Each list is held by reference and stays null until its setter runs, so
 * readers should check for null before iterating.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class SecondScreenModel implements Serializable {


    private List<HomeIDACourseModel> globals;

    private List<HomeAudioAlbumsModel> latelyAudioAlbums;//最新音频专辑
    private List<HomeVideoModel> latelyVideos;//最新视频课程

    public List<HomeIDACourseModel> getGlobals() {
        return globals;
    }

    public void setGlobals(List<HomeIDACourseModel> globals) {
        this.globals = globals;
    }

    public List<HomeAudioAlbumsModel> getLatelyAudioAlbums() {
        return latelyAudioAlbums;
    }

    public void setLatelyAudioAlbums(List<HomeAudioAlbumsModel> latelyAudioAlbums) {
        this.latelyAudioAlbums = latelyAudioAlbums;
    }

    public List<HomeVideoModel> getLatelyVideos() {
        return latelyVideos;
    }

    public void setLatelyVideos(List<HomeVideoModel> latelyVideos) {
        this.latelyVideos = latelyVideos;
    }
}
