/*
 * Holds one meeting's book entry as decoded from JSON: meeting id, title, place, start and end
 * times, division year and code, a picture and the blueBook value, with getters for the decoded
 * fields. MemberCenterModel wraps an instance for its second event type.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;

public class IDAWhoBook {
    @SerializedName("updateTime")
    public String updateTime;
    public String blueBookPicture;
    public String blueBookTitle;
    @SerializedName("title")
    public String title;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("picture")
    public String picture;
    @SerializedName("meetingId")
    public int meetingId;
    @SerializedName("location")
    public String location;
    @SerializedName("id")
    public int id;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("divisionYear")
    public int divisionYear;
    @SerializedName("divisionCode")
    public String divisionCode;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("blueBook")
    public String blueBook;

    /**
     * Times stay as the strings sent in the JSON; nothing here parses them.
     */
    public String getUpdateTime(){
        return updateTime;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPicture() {
        return picture;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public String getLocation() {
        return location;
    }

    public int getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getDivisionYear() {
        return divisionYear;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBlueBook() {
        return blueBook;
    }

    /**
     * Lists every field except blueBookPicture and blueBookTitle.
     */
    @Override
    public String toString() {
        return "IDAWhoBook{" +
                "updateTime='" + updateTime + '\'' +
                ", title='" + title + '\'' +
                ", startTime='" + startTime + '\'' +
                ", picture='" + picture + '\'' +
                ", meetingId=" + meetingId +
                ", location='" + location + '\'' +
                ", id=" + id +
                ", endTime='" + endTime + '\'' +
                ", divisionYear=" + divisionYear +
                ", divisionCode='" + divisionCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", blueBook='" + blueBook + '\'' +
                '}';
    }
}
