/*
 * Serializable value object for one video item: id, thumbnail, title, introduction, lecturer name,
 * read count and a new-flag code. All are supplied through the one constructor and can be replaced
 * with setters. Accessors return the fields unchanged.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class HomeVideoModel implements Serializable {

    private String id;
    private String thumbImg;
    private String title;
    private String introduce;
    private String lecturerName;
    /**
     * A long holds read counts beyond the int limit of 2147483647.
     */
    private long readNum;
    /**
     * Integer flag rather than a boolean; this class gives its values no meaning and exposes the
     * value only through getNewFlag.
     */
    private int newFlag;

    public HomeVideoModel(String id, String thumbImg, String title, String introduce, String lecturerName, long readNum, int newFlag) {
        this.id = id;
        this.thumbImg = thumbImg;
        this.title = title;
        this.introduce = introduce;
        this.lecturerName = lecturerName;
        this.readNum = readNum;
        this.newFlag = newFlag;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public int getNewFlag() {
        return newFlag;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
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
