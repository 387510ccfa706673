/*
 * Holds one meeting record as Gson decodes it from JSON, each field bound to the key in its
 * @SerializedName, with timestamps kept as strings; it implements Serializable so Java
 * serialization can write it.
 */
package com.quarovan.ida.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeetingAllSummitModule implements Serializable {
    @SerializedName("abbreviate")
    public String abbreviate;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("divisionYear")
    public int divisionYear;

    @SerializedName("id")
    public int id;

    @SerializedName("meetingName")
    public String meetingName;

    @SerializedName("num")
    public int num;

    @SerializedName("pid")
    public int pid;

    @SerializedName("topFlag")
    public int topFlag;

    @SerializedName("updateTime")
    public String updateTime;
}
