/*
 * Carries the details of one division as read by Gson: title, code, location, picture and several
 * times kept as strings. Most getters return the raw field. The three application-time getters
 * parse their string into a long and turn a missing value into 0, so callers compare numbers
 * rather than text.
 */
package com.quarovan.ida.ui.idaApply.model.applyHome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class DivisionModel implements Serializable{
    @SerializedName("blueBook")
    public String blueBook;

    @SerializedName("createTime")
    public String createTime;


    @SerializedName("divisionCode")
    public String divisionCode;


    @SerializedName("divisionYear")
    public int divisionYear;

    @SerializedName("endHoldingTime")
    public String endHoldingTime;


    @SerializedName("endTime")
    public String endTime;


    @SerializedName("localTimeZone")
    public int localTimeZone;

    @SerializedName("meetingId")
    public int meetingId;

    @SerializedName("picture")
    public String picture;


    @SerializedName("startHoldingTime")
    public String startHoldingTime;


    @SerializedName("startTime")
    public String startTime;

    @SerializedName("title")
    public String title;


    @SerializedName("id")
    public int id;

    @SerializedName("location")
    public String location;

    @SerializedName("description")
    public String description;

    /**
     * Kept as text even though its getter returns a number; the parsing rule is on
     * getApplicationStartTime.
     */
    @SerializedName("applicationStartTime")
    public String applicationStartTime;

    @SerializedName("applicationLastTime")
    public String applicationLastTime;

    @SerializedName("updateTime")
    public String updateTime;

    @SerializedName("applicationEndTime")
    public String applicationEndTime;

    public int special;


    public String getUpdateTime() {
        return updateTime;
    }




    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartHoldingTime() {
        return startHoldingTime;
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

    public int getLocalTimeZone() {
        return localTimeZone;
    }

    public int getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndHoldingTime() {
        return endHoldingTime;
    }

    public int getDivisionYear() {
        return divisionYear;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBlueBook() {
        return blueBook;
    }
    /**
     * Returns 0 when the string is null or empty (commons-lang3 isEmpty), else its decimal value:
     * "123" gives 123. Any other text, including surrounding spaces, makes Long.parseLong throw
     * NumberFormatException.
     */
    public long getApplicationStartTime() {
        if(StringUtils.isEmpty(applicationStartTime)){
            return 0;
        }
        return Long.parseLong(applicationStartTime);
    }

    /**
     * Same rule as getApplicationStartTime: 0 stands for unset, so a caller cannot tell a stored
     * "0" from a missing value.
     */
    public long getApplicationLastTime() {
        if(StringUtils.isEmpty(applicationLastTime)){
            return 0;
        }
        return Long.parseLong(applicationLastTime);
    }
    /**
     * Same parsing as the two getters above; the result is not checked against the start or last
     * time, so their order is whatever the payload sent.
     */
    public long getApplicationEndTime() {
        if(StringUtils.isEmpty(applicationEndTime)){
            return 0;
        }
        return Long.parseLong(applicationEndTime);
    }
}
