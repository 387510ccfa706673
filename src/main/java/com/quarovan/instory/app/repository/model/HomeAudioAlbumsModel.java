/*
 * Holds one album: an id, an image string, a title, a text, a long counter and a list of
 * HomeAudioModel items. It declares no no-argument constructor, so every instance must be built
 * through the six-argument constructor.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class HomeAudioAlbumsModel implements Serializable {

    private String id;
    private String thumbImg;
    private String title;
    private String introduce;
    /**
     * Kept as long, so counts beyond the int range fit.
     */
    private long readNum;
    private List<HomeAudioModel> audios;

    /**
     * Assigns each argument directly, including the audios list reference, with no null checks;
     * passing null leaves that field null.
     */
    public HomeAudioAlbumsModel(String id, String thumbImg, String title, String introduce, long readNum, List<HomeAudioModel> audios) {
        this.id = id;
        this.thumbImg = thumbImg;
        this.title = title;
        this.introduce = introduce;
        this.readNum = readNum;
        this.audios = audios;
    }

    public List<HomeAudioModel> getAudios() {
        return audios;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public long getReadNum() {
        return readNum;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getTitle() {
        return title;
    }

    public void setAudios(List<HomeAudioModel> audios) {
        this.audios = audios;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setReadNum(long readNum) {
        this.readNum = readNum;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
