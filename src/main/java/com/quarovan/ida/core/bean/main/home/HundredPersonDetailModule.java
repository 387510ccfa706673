/*
 * Describes a team's detail as decoded from JSON and also serves as a row for a multi-type list
 * adapter. As data it carries the team's name, icons, size, photo URLs, a list of captains and one
 * video; as a row, the three-argument constructor stores a view type, a detail object of this same
 * class and a history entry, and getItemType returns that type. The nested captain and video
 * classes are Serializable too, because Java serialization of the outer object needs every
 * non-transient object it reaches to be serializable.
 */
package com.quarovan.ida.core.bean.main.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;

import java.io.Serializable;
import java.util.List;

public class HundredPersonDetailModule implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return type;
    }
    /**
     * Builds an adapter row instead of a decoded detail: the JSON fields stay at their defaults
     * and the detail itself sits in hundredPersonDetailModule.
     */
    public HundredPersonDetailModule(int type, HundredPersonDetailModule hundredPersonDetailModule, HundredPersonModule.HistoryListEntity historyListEntity) {
        this.type = type;
        this.hundredPersonDetailModule = hundredPersonDetailModule;
        this.historyListEntity = historyListEntity;
    }

    /**
     * Leaves every field at its default, type included, so an instance reports item type 0 unless
     * type is set later.
     */
    public HundredPersonDetailModule() {

    }

    public int type;
    public HundredPersonDetailModule hundredPersonDetailModule;
    public HundredPersonModule.HistoryListEntity historyListEntity;

    @SerializedName("captainList")
    public List<CaptainListBean> captainList;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public int id;
    @SerializedName("photoList")
    public List<String> photoList;
    @SerializedName("reachIcon")
    public String reachIcon;
    @SerializedName("teamIcon")
    public String teamIcon;
    @SerializedName("teamName")
    public String teamName;
    @SerializedName("teamPicture")
    public String teamPicture;
    @SerializedName("teamSize")
    public int teamSize;
    @SerializedName("teamVideo")
    public String teamVideo;
    @SerializedName("title")
    public String title;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("video")
    public VideoEntity video;


    public static class CaptainListBean implements Serializable {
        @SerializedName("areaId")
        public int areaId;
        @SerializedName("companyId")
        public int companyId;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("description")
        public String description;
        @SerializedName("divisionCount")
        public int divisionCount;
        @SerializedName("halfLengthPhoto")
        public String halfLengthPhoto;
        @SerializedName("id")
        public int id;
        @SerializedName("idaLifeMemberFlag")
        public int idaLifeMemberFlag;
        @SerializedName("lecturerName")
        public String lecturerName;
        @SerializedName("picture")
        public String picture;
        /**
         * Reuses the prize entry type of the lecturer detail model.
         */
        @SerializedName("prizeList")
        public List<LecturerDetailModule.PrizeListEntity> prizeList;
        /**
         * The JSON key rank is stored in rankName.
         */
        @SerializedName("rank")
        public String rankName;
        @SerializedName("sex")
        public int sex;
        @SerializedName("summary")
        public String summary;
        @SerializedName("updateTime")
        public String updateTime;
    }

    public static class VideoEntity implements Serializable {
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public int id;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("lhd")
        public String lhd;
        @SerializedName("lld")
        public String lld;
        @SerializedName("lsd")
        public String lsd;
        @SerializedName("original")
        public String original;
        @SerializedName("picture")
        public String picture;
        @SerializedName("readNumber")
        public int readNumber;
        @SerializedName("streamName")
        public String streamName;
        @SerializedName("thumbUp")
        public int thumbUp;
        @SerializedName("title")
        public String title;
    }




}
