/*
 * A home-page video or audio category as read by Gson: id, title and the first page of records
 * wrapped in RefreshOrMoreBean. As a MultiItemEntity it can be placed in the adapter library's
 * multi-type lists, where getItemType selects the row layout.
 */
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
    public static class RecordsBean extends VideoRecordBean {
        /**
         * The JSON key is spelled "authour". A response using "author" leaves this null, since
         * that key belongs only to VideoDetailMoudle.RecordsBean.
         */
        @SerializedName("authour")
        public String authour;
        //视频地址:标清/流畅/原始(高清 lhd 在 VideoRecordBean)
        @SerializedName("lsd")
        public String lsd;
        @SerializedName("lld")
        public String lld;
        @SerializedName("original")
        public String original;
        //0 视频 1 音频
        @SerializedName("type")
        public int type;
        /**
         * Separate from the inherited id; each is filled from its own JSON key.
         */
        @SerializedName("videoId")
        public int videoId;
        /**
         * meetingId and columnId are ints, so they stay 0 when their keys are absent.
         */
        @SerializedName("meetingId")
        public int meetingId;
        @SerializedName("columnId")
        public int columnId;

        public String getAuthour() {
            return authour;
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
    }
}
