/*
 * Holds one quarterly item parsed by Gson from JSON. Most getters return fields directly; two
 * reshape them, turning the year into text and wrapping the slide-deck link in an online Office
 * viewer address.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuarterlyBean implements Serializable {

    /**
     * Concatenating with an empty string turns the int into text: 2021 gives "2021", and a year
     * missing from the JSON stays 0 and gives "0".
     */
    public String getYear() {
        return year+"";
    }
    public String getUrl() {
        return url;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public String getTitle() {
        return title;
    }
    public int getId() {
        return id;
    }
    public int getI18() {
        return i18;
    }
    public int getDeleteFlag() {
        return deleteFlag;
    }
    public String getCreateTime() {
        return createTime;
    }
    public int getFreeFlag() {
        return freeFlag;
    }
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("freeFlag")
    public int freeFlag;
    @SerializedName("i18")
    public int i18;
    @SerializedName("id")
    public int id;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;
    @SerializedName("year")
    public int year;

    public String thumbnail;

    public String picture;

    public String pptUrl;
    public String pptTitle;
    @Override
    public String toString() {
        return "{" +
                "year=" + year +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", u_id=" + id +
                '}';
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Appends pptUrl after the viewer's src parameter without encoding it; a null pptUrl yields a
     * link ending in "src=null".
     */
    public String getPptUrl() {
        return "https://view.officeapps.live.com/op/view.aspx?src="+pptUrl;
    }
}
