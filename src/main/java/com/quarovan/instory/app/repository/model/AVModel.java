/*
 * Serializable list item for an audio or video entry, with title, introduction, lecturer name,
 * read count, thumbnail, content id and last learning time, plus a new flag and a check flag. The
 * same type also serves as a group: the time-and-list constructor builds an entry that holds a
 * time string and nested AVModel items.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class AVModel implements Serializable {

    private long id;
    private String title;
    private String introduce;
    private String lecturerName;
    private int readNum;
    private String thumbImg;
    /**
     * Held apart from id; no code in this class relates the two.
     */
    private long contentId;
    private int newFlag;
    private long lastLearningTime;
    private int sourceType;
    private String time;
    private List<AVModel> list;
    /**
     * Local flag that starts false, read through isCheck() and changed through setCheck().
     */
    private boolean isCheck = false;

    public long getLastLearningTime() {
        return lastLearningTime;
    }

    public void setLastLearningTime(long lastLearningTime) {
        this.lastLearningTime = lastLearningTime;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AVModel> getList() {
        return list;
    }

    public void setList(List<AVModel> list) {
        this.list = list;
    }

    public AVModel() {
    }

    /**
     * Sets only time and list; id, title and the other fields keep their defaults (0, null,
     * false), and list may itself hold entries with nested lists.
     */
    public AVModel(String time, List<AVModel> list) {
        this.time = time;
        this.list = list;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
