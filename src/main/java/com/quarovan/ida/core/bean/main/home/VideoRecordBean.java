/*
 * Fields are public and filled by Gson from the JSON names in their annotations. Accessors let
 * callers read them and change the title, picture, counts, like flag and source after parsing.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 视频/音频记录: the fields VideoModule.RecordsBean and VideoDetailMoudle.RecordsBean share. Each
 * stays its own type (EventBus subscribers tell them apart); none of their fields may be declared
 * here again (Gson rejects a JSON name declared twice).
 */
public class VideoRecordBean implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("picture")
    public String picture;
    @SerializedName("introduction")
    public String introduction;
    //视频地址(高清)
    @SerializedName("lhd")
    public String lhd;
    @SerializedName("audioUrl")
    public String audioUrl;
    /**
     * Counters are ints, so a missing key leaves 0 rather than null.
     */
    @SerializedName("readNumber")
    public int readNumber;
    @SerializedName("thumbUp")
    public int thumbUp;
    //是否点赞 "1" 已点赞
    @SerializedName("isThumbUp")
    public String isThumbUp;
    //1 新
    @SerializedName("newFlag")
    public int newFlag;
    //埋点来源,本地设置
    public String source;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLhd() {
        return lhd;
    }

    public void setLhd(String lhd) {
        this.lhd = lhd;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }

    /**
     * Returns the raw string, so a check for liked compares with "1" instead of testing a boolean.
     * The value is null when the key is absent.
     */
    public String getIsThumpUp() {
        return isThumbUp;
    }

    public void setIsThumpUp(String isThumpUp) {
        this.isThumbUp = isThumpUp;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Prints only the title, the id labelled u_id, and the source, e.g. {title='Intro',
        // u_id=12, source='home'}. A null title prints as title='null'.
        return "{" +
                "title='" + title + '\'' +
                ", u_id=" + id +
                ", source='" + source + '\'' +
                '}';
    }
}
