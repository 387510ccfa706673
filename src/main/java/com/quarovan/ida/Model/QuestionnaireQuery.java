/*
 * Gson target for a questionnaire: its id, type, title, subtitle and times, plus a list of
 * per-area URL entries.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionnaireQuery {

    @SerializedName("createTime") public String createTime;
    @SerializedName("deleteFlag") public int deleteFlag;
    @SerializedName("id") public int id;
    @SerializedName("questionnaireType") public String questionnaireType;
    @SerializedName("subtitle") public String subtitle;
    @SerializedName("title") public String title;
    @SerializedName("updateTime") public String updateTime;
    @SerializedName("urlList") public List<UrlListEntity> urlList;

    /**
     * Static, so entries can be built without a QuestionnaireQuery instance; each one ties a url
     * to an area id and name and to a questionnaireId.
     */
    public static class UrlListEntity {
        @SerializedName("areaId") public int areaId;
        @SerializedName("areaName") public String areaName;
        @SerializedName("id") public int id;
        @SerializedName("questionnaireId") public int questionnaireId;
        @SerializedName("url") public String url;
    }
}
