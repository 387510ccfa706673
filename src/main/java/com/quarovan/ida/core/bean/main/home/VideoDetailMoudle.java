package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * 视频/音频列表(分页)
 */
public class VideoDetailMoudle implements Serializable {

    @SerializedName("records")
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 视频/音频记录
     */
    public static class RecordsBean implements Serializable {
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
        @SerializedName("author")
        public String author;
        //视频地址
        @SerializedName("lhd")
        public String lhd;
        @SerializedName("audioUrl")
        public String audioUrl;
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

        public String getAuthor() {
            return author;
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

        public int getThumbUp() {
            return thumbUp;
        }

        public String getIsThumpUp() {
            return isThumbUp;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
