package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import java.io.Serializable;

/**
 * 首页视频/音频分类,page 为该分类的第一页
 */
public class VideoModule implements MultiItemEntity, Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("page")
    public RefreshOrMoreBean<RecordsBean> page;

    /**
     * Every category uses the one row type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public RefreshOrMoreBean<RecordsBean> getPage() {
        return page;
    }

    /**
     * 视频/音频记录。HomeModule.DataListEntity, ListEntity, MessageModule and
     * MeetingModule.DivisionPictureEntity extend it with their own fields, so none of theirs may be
     * declared here (Gson rejects a JSON name declared twice).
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
        @SerializedName("authour")
        public String authour;
        //视频地址:高清/标清/流畅/原始
        @SerializedName("lhd")
        public String lhd;
        @SerializedName("lsd")
        public String lsd;
        @SerializedName("lld")
        public String lld;
        @SerializedName("original")
        public String original;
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
        //0 视频 1 音频
        @SerializedName("type")
        public int type;
        @SerializedName("videoId")
        public int videoId;
        @SerializedName("meetingId")
        public int meetingId;
        @SerializedName("columnId")
        public int columnId;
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

        public String getAuthour() {
            return authour;
        }

        public String getLhd() {
            return lhd;
        }

        public String getLsd() {
            return lsd;
        }

        public String getLld() {
            return lld;
        }

        public String getOriginal() {
            return original;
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
    }
}
