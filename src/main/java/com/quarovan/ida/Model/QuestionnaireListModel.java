/*
 * Gson maps each JSON key named in @SerializedName onto the matching public field, holding member
 * counts, persistency figures, flags, ids and times for one questionnaire list entry.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireListModel implements Serializable {

    /**
     * The annotation pins the JSON key, so the Java field can be renamed without changing which
     * key it reads, as long as the annotation stays.
     */
    @SerializedName("appUserId")
    public int appUserId;
    @SerializedName("cia500CollegeId") public int cia500CollegeId;
    @SerializedName("createTime") public String createTime;
    @SerializedName("deleteFlag") public int deleteFlag;
    @SerializedName("directlyIdaMembers") public int directlyIdaMembers;
    @SerializedName("directlyMdrtMembers") public int directlyMdrtMembers;
    @SerializedName("directlyMembers") public int directlyMembers;
    /**
     * A key missing from the JSON leaves its field at the default: 0 or 0.0 for numbers and null
     * for the two time strings.
     */
    @SerializedName("directlyPersistency") public double directlyPersistency;
    @SerializedName("divisionId") public int divisionId;
    @SerializedName("divisionYear") public int divisionYear;
    @SerializedName("excellentFlag") public int excellentFlag;
    @SerializedName("id") public int id;
    @SerializedName("idaMembers") public int idaMembers;
    @SerializedName("manpowerFlag") public int manpowerFlag;
    @SerializedName("mdrtMembers") public int mdrtMembers;
    @SerializedName("members") public int members;
    @SerializedName("persistency") public double persistency;
    @SerializedName("persistencyFlag") public int persistencyFlag;
    @SerializedName("updateTime") public String updateTime;
}
