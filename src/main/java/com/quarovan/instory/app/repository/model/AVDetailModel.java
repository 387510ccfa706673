/*
 * Serializable holder for one course's detail: title and introductions, video and caption
 * addresses, cover and thumbnail images, read count, lecturer, its audio list, and the last
 * learning position and time. Apart from toString, its methods only get and set fields.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class AVDetailModel implements Serializable {

    private long id;
    /**
     * Each item is an AgentAudioModel, the same list type that AppAudioModel.convert accepts.
     */
    private List<AgentAudioModel> audios;
    private String title;
    private String courseIntroduce;
    private String detailIntroduce;
    private int readNum;
    private String videoUrl;
    private String coverImg;
    private String thumbImg;
    /**
     * Stored separately from audios; nothing here keeps it equal to audios.size().
     */
    private int audioCount;
    /**
     * A String here, while AVListModel holds lastLearningId as a long.
     */
    private String lastLearningId;
    /**
     * A separate object type, whereas AgentAudioModel and AVModel keep the lecturer only as a name
     * string.
     */
    private LecturerModel lecturer;
    private String aliVideoId;
    private long lastLearningTime;
    private String videoCaptionUrl;

    public long getLastLearningTime() {
        return lastLearningTime;
    }

    public void setLastLearningTime(long lastLearningTime) {
        this.lastLearningTime = lastLearningTime;
    }

    public String getDetailIntroduce() {
        return detailIntroduce;
    }

    public void setDetailIntroduce(String detailIntroduce) {
        this.detailIntroduce = detailIntroduce;
    }

    public String getVideoCaptionUrl() {
        return videoCaptionUrl;
    }

    public void setVideoCaptionUrl(String videoCaptionUrl) {
        this.videoCaptionUrl = videoCaptionUrl;
    }

    public String getAliVideoId() {
        return aliVideoId;
    }

    public void setAliVideoId(String aliVideoId) {
        this.aliVideoId = aliVideoId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<AgentAudioModel> getAudios() {
        return audios;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show through this
     * object.
     */
    public void setAudios(List<AgentAudioModel> audios) {
        this.audios = audios;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public void setCourseIntroduce(String courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public void setAudioCount(int audioCount) {
        this.audioCount = audioCount;
    }

    public String getLastLearningId() {
        return lastLearningId;
    }

    public void setLastLearningId(String lastLearningId) {
        this.lastLearningId = lastLearningId;
    }

    public LecturerModel getLecturer() {
        return lecturer;
    }

    public void setLecturer(LecturerModel lecturer) {
        this.lecturer = lecturer;
    }

    /**
     * Leaves out thumbImg, aliVideoId, lastLearningTime and videoCaptionUrl, so log output does
     * not show them; lecturer and each audio print through their own toString, and the numeric id
     * is wrapped in quotes.
     */
    @Override
    public String toString() {
        return "AVDetailModel{" +
                "id='" + id + '\'' +
                ", coverImg='" + coverImg + '\'' +
                ", title='" + title + '\'' +
                ", detailIntroduce='" + detailIntroduce + '\'' +
                ", readNum=" + readNum +
                ", lecturer=" + lecturer +
                ", audioCount=" + audioCount +
                ", lastLearningId=" + lastLearningId +
                ", courseIntroduce='" + courseIntroduce + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", audios=" + audios +
                '}';
    }
}
