/*
 * Lecturer profile parsed by Gson, with nested videos, audios, prizes and a company, that also
 * acts as a multi-type list item. The copy constructor takes a parsed instance plus a moduleType,
 * and getItemType returns that moduleType. One profile can therefore appear as several items that
 * differ only in type. getSex turns the numeric sex code into a localized label.
 */
package com.quarovan.ida.core.bean.meeting.lecturerDetail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes every nested entity in its lists, so each nested
 * class must stay Serializable. A field of a non-serializable type would make writing it throw
 * NotSerializableException.
 */
public class LecturerDetailModule implements Serializable, MultiItemEntity {
    @SerializedName("videoList")
    public List<VideoListEntity> videoList;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("strongPoint")
    public String strongPoint;
    @SerializedName("rankName")
    public String rankName;
    @SerializedName("picture")
    public String picture;
    @SerializedName("lecturerName")
    public String lecturerName;
    @SerializedName("id")
    public int id;
    @SerializedName("description")
    public String description;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("bookmaking")
    public String bookmaking;
    @SerializedName("audioList")
    public List<AudioListEntity> audioList;
    /**
     * Has no annotation, so under Gson's default naming it reads a sex key and stays 0 when that
     * key is absent.
     */
    public int sex;
    @SerializedName("prizeList")
    public List<PrizeListEntity> prizeList;
    public CompanyVoEntity companyVo;
    @SerializedName("halfLengthPhoto")
    public String halfLengthPhoto;
    @SerializedName("experience")//work experience
    public String experience;
    @SerializedName("license")
    public String license;
    @SerializedName("soundbite")//Excerpt from the speech
    public String soundbite;
    @SerializedName("internalHonor")//Professional honor
    public String internalHonor;
    /**
     * No JSON key sets this in normal use. The copy constructor assigns it, and getItemType
     * reports it.
     */
    public int moduleType;

    /**
     * Copies every field reference from entry. The lists and companyVo are shared, not duplicated,
     * so changing one list changes it for both objects. A null entry throws NullPointerException
     * on the first read.
     */
    public LecturerDetailModule(int moduleType, LecturerDetailModule entry) {
        this.moduleType = moduleType;
        this.videoList = entry.videoList;
        this.updateTime = entry.updateTime;
        this.strongPoint = entry.strongPoint;
        this.rankName = entry.rankName;
        this.picture = entry.picture;
        this.lecturerName = entry.lecturerName;
        this.id = entry.id;
        this.description = entry.description;
        this.createTime = entry.createTime;
        this.bookmaking = entry.bookmaking;
        this.audioList = entry.audioList;
        this.companyVo = entry.companyVo;
        this.sex = entry.sex;
        this.prizeList = entry.prizeList;
        this.experience = entry.experience;
        this.license = entry.license;
        this.soundbite = entry.soundbite;
        this.strongPoint = entry.strongPoint;
        this.internalHonor = entry.internalHonor;
        this.halfLengthPhoto = entry.halfLengthPhoto;
    }

    /**
     * The MultiItemEntity hook returns the moduleType given to the copy constructor, or 0 for an
     * instance Gson built without that key.
     */
    @Override
    public int getItemType() {
        return moduleType;
    }

    public static class VideoListEntity implements Serializable {
        @SerializedName("thumbUp")
        public int thumbUp;
        @SerializedName("streamName")
        public String streamName;
        @SerializedName("readNumber")
        public int readNumber;
        @SerializedName("picture")
        public String picture;
        @SerializedName("original")
        public String original;
        @SerializedName("lsd")
        public String lsd;
        @SerializedName("lld")
        public String lld;
        @SerializedName("lhd")
        public String lhd;
        @SerializedName("id")
        public int id;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("title")
        public String title;

        /**
         * Lists every field in declaration order and quotes the strings; a null string prints as
         * 'null'.
         */
        @Override
        public String toString() {
            return "VideoListEntity{" +
                    "thumbUp=" + thumbUp +
                    ", streamName='" + streamName + '\'' +
                    ", readNumber=" + readNumber +
                    ", picture='" + picture + '\'' +
                    ", original='" + original + '\'' +
                    ", lsd='" + lsd + '\'' +
                    ", lld='" + lld + '\'' +
                    ", lhd='" + lhd + '\'' +
                    ", id=" + id +
                    ", createTime='" + createTime + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    public static class AudioListEntity implements Serializable {
        @SerializedName("thumbUp")
        public int thumbUp;//The number of clicks

        public String isThumbUp;
        @SerializedName("readNumber")
        public int readNumber;//reading capacity
        @SerializedName("picture")
        public String picture;//picture
        @SerializedName("original")
        public String original;//Audio address
        @SerializedName("introduction")
        public String introduction;//Audio introduction
        @SerializedName("id")
        public int id;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("title")
        public String title;//title
    }

    public static class PrizeListEntity implements Serializable {
        @SerializedName("prizeCode")
        public String prizeCode;
        @SerializedName("meetingId")
        public int meetingId;
        @SerializedName("prizeName")
        public String prizeName;
        @SerializedName("id")
        public int id;
        @SerializedName("description")
        public String description;
        @SerializedName("icon")
        public String icon;//icon
        @SerializedName("picture")
        public String picture;//prize picture
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("updateTime")
        public String updateTime;
    }

    /**
     * The lecturer's company, held in the unannotated companyVo field.
     */
    public static class CompanyVoEntity implements Serializable {
        @SerializedName("companyName")
        public String companyName;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public int id;
        @SerializedName("updateTime")
        public String updateTime;
    }

    /**
     * Reads the label through the application context on each call. Code 1 gives R.string.male,
     * code 2 gives R.string.female, and any other value, 0 included, gives "".
     */
    public String getSex() {
        if (sex == 1) {
            return MyApplication.getContext().getResources().getString(R.string.male);
        }
        if (sex == 2) {
            return MyApplication.getContext().getResources().getString(R.string.female);
        }
        return "";
    }
}
