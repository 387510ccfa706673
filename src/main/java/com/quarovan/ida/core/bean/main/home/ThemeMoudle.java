/*
 * Describes a splash-screen theme that Room keeps as one row per id and that can also be passed
 * whole as a Serializable. Room maps every field without @Ignore to a column, so the photo list is
 * held twice: once as the List used in memory and once as the photoList2 string that is actually
 * stored. startTime and endTime are kept as Strings, so any comparison with the clock needs them
 * parsed first.
 */
package com.quarovan.ida.core.bean.main.home;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import java.io.Serializable;
import java.util.List;

/**
 * 启动页主题;存于 Room 的 themes 表
 */
@Entity(tableName = "themes")
public class ThemeMoudle implements Serializable {
    /**
     * There is no autoGenerate, so the id comes from the data. A second theme with the same id
     * targets the same row, and the insert's conflict strategy decides the outcome.
     */
    @PrimaryKey
    private int id;
    private String color;  //主题色
    private String video;  //启动视频
    private String title;
    private String startTime;  //毫秒
    private String endTime;  //毫秒
    private int priority;  //权重值
    private String picture;  //启动图
    private String loginBanner;
    /**
     * Nothing here converts between this string and photoList, so whoever sets one must keep the
     * other in step.
     */
    private String photoList2;  //photoList 的 json,用于存库
    private String immMiniRawId;
    private String activityNumber;
    private int clickAction;
    private String url;
    private String immOverseasUrl;
    /**
     * Room neither stores nor loads this field, so on a theme read from the database it stays
     * null.
     */
    @Ignore
    private List<String> photoList;  //启动轮播图

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLoginBanner() {
        return loginBanner;
    }

    public void setLoginBanner(String loginBanner) {
        this.loginBanner = loginBanner;
    }

    public String getPhotoList2() {
        return photoList2;
    }

    public void setPhotoList2(String photoList2) {
        this.photoList2 = photoList2;
    }

    public String getImmMiniRawId() {
        return immMiniRawId;
    }

    public void setImmMiniRawId(String immMiniRawId) {
        this.immMiniRawId = immMiniRawId;
    }

    public String getActivityNumber() {
        return activityNumber;
    }

    public void setActivityNumber(String activityNumber) {
        this.activityNumber = activityNumber;
    }

    public int getClickAction() {
        return clickAction;
    }

    public void setClickAction(int clickAction) {
        this.clickAction = clickAction;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImmOverseasUrl() {
        return immOverseasUrl;
    }

    public void setImmOverseasUrl(String immOverseasUrl) {
        this.immOverseasUrl = immOverseasUrl;
    }

    /**
     * No setter exists. On a Room-loaded theme this returns null, and the photos have to come from
     * getPhotoList2 instead.
     */
    public List<String> getPhotoList() {
        return photoList;
    }
}
