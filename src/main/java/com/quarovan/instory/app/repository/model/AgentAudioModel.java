/*
 * Serializable audio item with title, two address fields, duration, introduction, sort order,
 * type, cover, lecturer name, new flag and last learning time, plus two local flags for check and
 * playing state.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class AgentAudioModel implements Serializable {

    private long id;
    private String title;
    /**
     * Held alongside audioUrl; AppAudioModel.convert copies this url field, not audioUrl.
     */
    private String url;
    private int duration;
    private String audioIntroduce;
    /**
     * Not copied by AppAudioModel.convert, and neither are newFlag, ischeck and isPlaying.
     */
    private int sort;
    private String audioUrl;
    /**
     * Copied into AppAudioModel.type by convert.
     */
    private int audioType;
    private String coverImg;
    /**
     * Only a name string here, unlike the LecturerModel object in AVDetailModel; convert copies it
     * into author.
     */
    private String lecturer;
    private int newFlag;
    private long lastLearningTime;
    /**
     * Starts false; read through isIscheck() and set through setIscheck().
     */
    private boolean ischeck;
    /**
     * Starts false; only setPlaying changes it.
     */
    private boolean isPlaying = false;

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public long getLastLearningTime() {
        return lastLearningTime;
    }

    public void setLastLearningTime(long lastLearningTime) {
        this.lastLearningTime = lastLearningTime;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    /**
     * Any positive newFlag counts as new; zero and negative values do not.
     */
    public boolean isNew() {
        return newFlag > 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudioIntroduce() {
        return audioIntroduce;
    }

    public void setAudioIntroduce(String audioIntroduce) {
        this.audioIntroduce = audioIntroduce;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }
}
