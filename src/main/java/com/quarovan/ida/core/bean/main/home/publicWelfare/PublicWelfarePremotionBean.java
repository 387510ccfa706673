/*
 * Aggregate response for a charity promotion page parsed by Gson, with slideshow, timeline,
 * article, ambassador, album, video, currency and config sections, and nested types for some of
 * them. It also serves as a multi-type list entry: getItemType returns moduleType, which the copy
 * constructor sets, so one parsed bean can be wrapped once per module type while every wrapper
 * shares the same section data.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.Model.ArticleListBean;
import com.quarovan.ida.core.bean.main.home.VideoModule;

import java.io.Serializable;
import java.util.List;

public class PublicWelfarePremotionBean implements Serializable, MultiItemEntity {
    /**
     * Shallow copy: each list and object reference is taken from bean, so a change to a shared
     * list is visible through every wrapper; bean must not be null because its fields are read
     * directly. For example, wrapping one parsed bean with types 1 and 2 gives two entries over
     * the same slideShowList.
     */
    public PublicWelfarePremotionBean(int moduleType, PublicWelfarePremotionBean bean) {
        this.slideShowList = bean.slideShowList;
        this.config = bean.config;
        this.moduleType = moduleType;
        this.timelineList = bean.timelineList;
        this.articleList = bean.articleList;
        this.article = bean.article;
        this.ambassadorList = bean.ambassadorList;
        this.albumList = bean.albumList;
        this.videoList = bean.videoList;
        this.currency = bean.currency;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing
     * PublicWelfarePremotionBean.
     */
    public class SlideShowListBean {
        public String title;
        @SerializedName("picture")
        public String picture;
        @SerializedName("clickAction")
        public int clickAction;
        @SerializedName("url")
        public String url;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public int id;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("videoId")
        public int videoId;
        public int meetingId;
        public String content;

        /**
         * Prints only title, picture and id, with id under the label u_id.
         */
        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    ", u_id=" + id +
                    '}';
        }
    }

    /**
     * Type of the single article field, distinct from the ArticleListBean entries held in
     * articleList.
     */
    public class ArticleBean {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("articleUrl")
        public String articleUrl;
        @SerializedName("articleType")
        public int articleType;
        @SerializedName("picture")
        public String picture;
        @SerializedName("lecturerId")
        public int lecturerId;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("introduction")
        public String introduction;

        /**
         * Leaves lecturerId and the two timestamps out of the text.
         */
        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", picture='" + picture + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", id=" + id +
                    ", articleUrl='" + articleUrl + '\'' +
                    ", articleType=" + articleType +
                    '}';
        }
    }

    /**
     * Currency code, name and symbol; it does not override toString.
     */
    public class Currency {
        @SerializedName("id")
        public int id;
        @SerializedName("currencyCode")
        public String currencyCode;
        @SerializedName("currencyName")
        public String currencyName;
        @SerializedName("symbol")
        public String symbol;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;

    }

    /**
     * Album entry whose toString prints only title and id.
     */
    public class AlbumListBean {
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("divisionId")
        public int divisionId;
        @SerializedName("meetingId")
        public int meetingId;
        @SerializedName("picture")
        public String picture;
        @SerializedName("thumbnail")
        public String thumbnail;
        @SerializedName("original")
        public String original;
        @SerializedName("content")
        public String content;
        @SerializedName("storeName")
        public String storeName;
        @SerializedName("showTime")
        public String showTime;
        @SerializedName("albumType")
        public int albumType;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;

        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", id=" + id +
                    '}';
        }
    }


    @SerializedName("timelineList")
    public List<TimelineListBean> timelineList;
    @SerializedName("articleList")
    public List<ArticleListBean> articleList;
    @SerializedName("article")
    public ArticleBean article;
    @SerializedName("ambassadorList")
    public List<AmbassadorListBean> ambassadorList;
    public Currency currency;
    public List<VideoModule.RecordsBean> videoList;
    public List<AlbumListBean> albumList;
    public List<SlideShowListBean> slideShowList;
    public CommonwealConfigBean config;

    /**
     * Stays 0 unless the copy constructor sets it or the parsed JSON carries a moduleType key.
     */
    public int moduleType;

    @Override
    public int getItemType() {
        return moduleType;
    }
}
