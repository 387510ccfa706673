/*
 * Serializable Gson holder for one meeting configuration. Several fields are renamed, so JSON
 * "abbreviate" fills title, "id" fills divisionId and "topFlag" fills istop. Getters return fields
 * unchanged except getDivisionYear, and toString prints every field except list.
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetMeetingConfig implements Serializable {

    @SerializedName(value = "abbreviate")
    public String title;
    @SerializedName(value = "id")
    public int divisionId;
    @SerializedName(value = "divisionYear")
    public int divisionYear;
    @SerializedName(value = "picture")
    public String picture;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "meetingUrl")
    public String meetingUrl;

    public String getMeetingName() {
        return meetingName;
    }

    @SerializedName(value = "meetingName")
    public String meetingName;

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public String getMeetingUrl() {
        return meetingUrl;
    }

    /**
     * Treats 0, which is also what Gson leaves when the key is absent, as no year and returns "";
     * any other value, such as 7, becomes "7".
     */
    public String getDivisionYear() {
        if (divisionYear == 0) {
            return "";
        }
        return "" + divisionYear;
    }

    @SerializedName(value = "topFlag")
    public int istop;

    /**
     * The element type implements Serializable, so the elements do not block Java serialization of
     * this Serializable object.
     */
    public List<GetMeetingConfigList> list;

    public String source;

    @Override
    public String toString() {
        return "GetMeetingConfig{" +
                "title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", meetingName='" + meetingName + '\'' +
                ", istop=" + istop +
                ", divisionYear=" + divisionYear +
                ", divisionId=" + divisionId +
                ", description='" + description + '\'' +
                ", meetingUrl='" + meetingUrl + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    public static class GetMeetingConfigList implements Serializable {
    }
}
