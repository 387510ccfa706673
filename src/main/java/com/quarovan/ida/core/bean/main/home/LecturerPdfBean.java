/*
 * Holds one lecturer document entry as decoded from JSON: its url, division id, delete flag,
 * timestamps and a list of lecturers, plus a title and description. LecturerPdfTypeBean groups
 * instances under a title, and MemberCenterModel wraps one for its fifth event type. The nested
 * ListBean holds each lecturer's name, sex, id and membership flag.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LecturerPdfBean implements Serializable {
    public String title;
    public String describe;
    @SerializedName("divisionId")
    public int divisionId;
    @SerializedName("url")
    public String url;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("list")
    public List<ListBean> list;
    @SerializedName("id")
    public int id;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("createTime")
    public String createTime;

    public String getUrl() {
        return url;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the field as is, so it is null when the JSON had no list.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getId() {
        return id;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Includes the lecturer list, whose elements print through ListBean.toString.
     */
    @Override
    public String toString() {
        return "LecturerPdfBean{" +
                "url='" + url + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", list=" + list +
                ", id=" + id +
                ", divisionId=" + divisionId +
                ", deleteFlag=" + deleteFlag +
                ", createTime='" + createTime + '\'' +
                ", title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }

    public static class ListBean implements Serializable {
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("sex")
        public int sex;
        @SerializedName("lecturerName")
        public String lecturerName;
        @SerializedName("idaLifeMemberFlag")
        public int idaLifeMemberFlag;
        @SerializedName("id")
        public int id;
        @SerializedName("createTime")
        public String createTime;

        @Override
        public String toString() {
            return "ListBean{" +
                    "updateTime='" + updateTime + '\'' +
                    ", sex=" + sex +
                    ", lecturerName='" + lecturerName + '\'' +
                    ", idaLifeMemberFlag=" + idaLifeMemberFlag +
                    ", id=" + id +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
