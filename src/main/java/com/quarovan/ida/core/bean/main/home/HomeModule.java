/*
 * Models one section of the home screen as decoded from JSON: layout settings, title and a list of
 * DataListEntity items, each a video record extended with article, link and event fields. A
 * multi-type adapter picks the section's layout from contentType through getItemType, while
 * moduleType is carried as plain data. DataListEntity's overriding getters return the inherited
 * fields directly, and the thumbs-up flag is turned into an empty string when blank.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HomeModule implements MultiItemEntity, Serializable {
    @SerializedName("moduleType")
    public int moduleType;
    @SerializedName("contentType")
    public int contentType;
    @SerializedName("title")
    public String title;
    @SerializedName("style")
    public int style;
    @SerializedName("moreAction")
    public int moreAction;
    @SerializedName("moreLocation")
    public int moreLocation;
    @SerializedName("refreshFlag")
    public int refreshFlag;
    @SerializedName("refreshLocation")
    public int refreshLocation;


    /**
     * Bound to the JSON key dataList; Gson leaves it null when the key is absent.
     */
    @SerializedName("dataList")
    public List<DataListEntity> data;

    /**
     * Sets only contentType, the value getItemType returns; every other field keeps its default.
     */
    public HomeModule(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public int getItemType() {
        return contentType;
    }



    /**
     * Inherits title, picture, id and the other fields its overriding getters return from
     * VideoModule.RecordsBean, and adds article and link data.
     */
    public static class DataListEntity extends VideoModule.RecordsBean {

        @SerializedName("articleUrl")
        public String articleUrl;
        @SerializedName("url")
        public String url;
        @SerializedName("clickAction")
        public int clickAction;
        @SerializedName("content")
        public String content;

        private int articleType;//文章类型，1：普通文章；2：h5
        private String eventID;
        private String immMiniRawId;
        private String activityNumber;
        private String immOverseasUrl;



        public String getImmOverseasUrl() {
            return immOverseasUrl;
        }

        public void setImmOverseasUrl(String immOverseasUrl) {
            this.immOverseasUrl = immOverseasUrl;
        }

        public int getArticleType() {
            return articleType;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public String getEventID() {
            return eventID;
        }

        public void setEventID(String eventID) {
            this.eventID = eventID;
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

        /**
         * Returns an empty string for null, empty or whitespace-only values, so callers can
         * compare with "0" or "1" without a null check.
         */
        public String getIsThumbUp(){//是否点赞  0  1
            return StringUtils.isBlank(isThumbUp)?"":isThumbUp;
        }


        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getPicture() {
            return picture;
        }
        public String getContent() {
            return content;
        }


        public int getClickAction() {
            return clickAction;
        }


        @Override
        public int getThumbUp() {
            return thumbUp;
        }

        @Override
        public String getIntroduction() {
            return introduction;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int getReadNumber() {
            return readNumber;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getLhd() {
            return lhd;
        }

        @Override
        public String getLld() {
            return lld;
        }

        @Override
        public String getLsd() {
            return lsd;
        }

        @Override
        public String getOriginal() {
            return original;
        }

        /**
         * Prints activityNumber under the label a_code and id under u_id.
         */
        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    ", a_code='" + activityNumber + '\'' +
                    ", u_id=" + id +
                    '}';
        }


    }

}
