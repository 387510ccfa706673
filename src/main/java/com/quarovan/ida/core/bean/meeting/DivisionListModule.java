/*
 * Plain Gson data holder for one division record: every field is public and bound to the JSON key
 * of the same name, with no logic, so an absent key leaves ints at 0 and strings null.
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;

public class DivisionListModule {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "divisionCode")
    public String divisionCode;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "picture")
    public String picture;

    @SerializedName(value = "location")
    public String location;

    /**
     * startTime, endTime, createTime and updateTime are kept as strings; this class does no
     * parsing of them.
     */
    @SerializedName(value = "startTime")
    public String startTime;

    @SerializedName(value = "endTime")
    public String endTime;

    @SerializedName(value = "divisionYear")
    public int divisionYear;

    @SerializedName(value = "meetingId")
    public int meetingId;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "localTimeZone")
    public int localTimeZone;

    @SerializedName(value = "createTime")
    public String createTime;

    @SerializedName(value = "updateTime")
    public String updateTime;
}
