/*
 * Groups five lists: slideshow pictures, buttons, albums, soundbites and videos. moduleType tags
 * the group so a multi-item adapter can pick a view through getItemType from MultiItemEntity. The
 * copying constructor lets one parsed instance be split into several typed rows that all share the
 * same list objects. JSON keys differ from the field names: slideShowList, buttonList, albumList
 * and soundbiteList. The nested entity classes are plain Serializable holders whose toString
 * methods give short debug strings.
 */
package com.quarovan.ida.core.bean.meeting;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.core.bean.main.home.VideoModule;

import java.io.Serializable;
import java.util.List;

public class MeetingModule implements Serializable, MultiItemEntity {
    /**
     * Reuses VideoModule.RecordsBean, the same base type that DivisionPictureEntity extends, and
     * has no SerializedName.
     */
    public List<VideoModule.RecordsBean> videoList;


    /**
     * Set by the constructor and returned by getItemType, so this value decides which adapter view
     * type this row uses.
     */
    public int moduleType;

    @Override
    public int getItemType() {
        return moduleType;
    }

    @SerializedName(value = "slideShowList")
    public List<DivisionPictureEntity> divisionPicture;

    @SerializedName(value = "buttonList")
    public List<DivisionButtonVoEntity> divisionButtonVo;

    @SerializedName(value = "albumList")
    public List<DivisionModuleDataVoEntity> divisionModuleDataVo;

    @SerializedName(value = "soundbiteList")
    public List<DivisionSharePicVoEntity> divisionSharePicVo;

    /**
     * Copies moduleType plus the five list references from meetingModule, not the list contents,
     * so a change to a list through one instance shows in every instance built from the same
     * source. A null meetingModule throws NullPointerException. Passing one parsed module with
     * types 1 and 2 yields two rows over the same lists.
     */
    public MeetingModule(int moduleType, MeetingModule meetingModule) {
        this.moduleType = moduleType;
        this.divisionPicture = meetingModule.divisionPicture;
        this.divisionButtonVo = meetingModule.divisionButtonVo;
        this.divisionModuleDataVo = meetingModule.divisionModuleDataVo;
        this.divisionSharePicVo = meetingModule.divisionSharePicVo;
        this.videoList = meetingModule.videoList;
    }

    /**
     * Slideshow item built on VideoModule.RecordsBean. title, picture, id and introduction, used
     * in toString, come from that base class, while content, clickAction, url and deleteFlag are
     * added here.
     */
    public static class DivisionPictureEntity extends VideoModule.RecordsBean implements Serializable {

        @SerializedName(value = "content")
        public String content;


        @SerializedName(value = "clickAction")
        public int clickAction;

        @SerializedName(value = "url")
        public String url;

        @SerializedName(value = "deleteFlag")
        public int deleteFlag;// 删除状态


        @Override
        public String toString() {
            return "{" +
                    "clickAction=" + clickAction +
                    ", title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    ", id=" + id +
                    ", deleteFlag=" + deleteFlag +
                    ", content='" + content + '\'' +
                    ", url='" + url + '\'' +
                    ", introduction='" + introduction + '\'' +
                    '}';
        }
    }

    /**
     * Button entry whose buttonType and hotType are ints, whereas DivisionModuleDataVoEntity and
     * AlbumList keep hotType as a String.
     */
    public static class DivisionButtonVoEntity implements Serializable {


        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "picture")
        public String picture;
        @SerializedName(value = "buttonType")
        public int buttonType;
        @SerializedName(value = "url")
        public String url;
        @SerializedName(value = "hotType")
        public int hotType;

        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    ", buttonType=" + buttonType +
                    ", url='" + url + '\'' +
                    ", hotType=" + hotType +
                    '}';
        }
    }

    /**
     * Album entry with the same JSON keys as AlbumList except content. Its toString prints
     * showTime as stored, whereas AlbumList passes it through TimeUtil.formatTime.
     */
    public static class DivisionModuleDataVoEntity implements Serializable {

        @SerializedName(value = "showTime")
        public String showTime;
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "picture")
        public String picture;
        @SerializedName(value = "divisionId")
        public int divisionId;


        @SerializedName(value = "title")
        public String title;

        @SerializedName(value = "albumType")
        public int albumType;

        @SerializedName(value = "aliyunAlbumId")
        public String aliyunAlbumId;

        public String hotType;

        @Override
        public String toString() {
            return "{" +
                    "showTime='" + showTime + '\'' +
                    ", u_id=" + id +
                    ", picture='" + picture + '\'' +
                    ", divisionId=" + divisionId +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    public static class DivisionSharePicVoEntity implements Serializable {


        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "coverPicture")
        public String coverPicture;
        @SerializedName(value = "content")
        public String content;
        @SerializedName(value = "picture")
        public String picture;
        @SerializedName(value = "lecturerId")
        public int lecturerId;
        @SerializedName(value = "lecturerName")
        public String lecturerName;
        @SerializedName(value = "shareUrl")
        public String shareUrl;
        @SerializedName(value = "title")
        public String title;

        /**
         * footPicture, headPicture and contentPicture carry no SerializedName, unlike the fields
         * above.
         */
        public String footPicture;
        public String headPicture;
        public String contentPicture;

        /**
         * Starts false and is included in toString, so its current state shows in debug output.
         */
        public boolean isActivated = false;

        @Override
        public String toString() {
            return "{" +
                    "title='" + title + '\'' +
                    ", coverPicture='" + coverPicture + '\'' +
                    ", picture='" + picture + '\'' +
                    ", content='" + content + '\'' +
                    ", lecturerName='" + lecturerName + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", id=" + id +
                    ", lecturerId=" + lecturerId +
                    ", isActivated=" + isActivated +
                    '}';
        }
    }

}
