/*
 * Record with quote content and lecturer details parsed by Gson; two getters decorate text for
 * display and return an empty string when the field is blank.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class WonderfulRecord implements Serializable {
    @SerializedName("content")
    public String content;

    /**
     * Apache commons-lang3 isBlank treats null, empty and whitespace-only text as blank; otherwise
     * the text is wrapped in curly quotes, so Hello becomes “Hello”.
     */
    public String getContent() {
        return StringUtils.isBlank(content) ? "" : "“" + content + "”";
    }

    /**
     * Same blank rule; otherwise prefixes two em dashes, so a name X becomes ——X.
     */
    public String getLecturerName() {
        return StringUtils.isBlank(lecturerName) ? "" : "——" + lecturerName;
    }

    @SerializedName("contentPicture")
    public String contentPicture;
    @SerializedName("coverPicture")
    public String coverPicture;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("deleteFlag")
    public int deleteFlag;
    @SerializedName("divisionId")
    public int divisionId;
    @SerializedName("footPicture")
    public String footPicture;
    @SerializedName("headPicture")
    public String headPicture;
    @SerializedName("id")
    public int id;
    @SerializedName("lecturerId")
    public int lecturerId;
    @SerializedName("lecturerName")
    public String lecturerName;
    @SerializedName("meetingId")
    public int meetingId;
    @SerializedName("num")
    public int num;
    @SerializedName("picture")
    public String picture;
    @SerializedName("shareUrl")
    public String shareUrl;
    @SerializedName("title")
    public String title;
    public String source;

    @Override
    public String toString() {
        return "{" +
                "divisionId=" + meetingId +
                "', title='" + title + '\'' +
                ", content='" + title + '\'' +
                ", source='" + source + '\'' +
                ", lecturerName='" + lecturerName + '\'' +
                '}';
    }
}
