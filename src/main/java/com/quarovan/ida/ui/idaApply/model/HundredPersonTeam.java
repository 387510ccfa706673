/*
 * A Serializable team record whose ten public fields Gson binds to JSON keys of the same names.
 * The time fields stay unparsed strings, and the int fields stay 0 when their keys are missing.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HundredPersonTeam implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("areaId")
    public int areaId;
    @SerializedName("companyId")
    public int companyId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateTime")
    public String updateTime;
    @SerializedName("description")
    public String description;
    @SerializedName("teamIcon")
    public String teamIcon;
    @SerializedName("teamName")
    public String teamName;
    @SerializedName("teamPicture")
    public String teamPicture;
    @SerializedName("videoId")
    public int videoId;
}
