/*
 * Holds request fields under explicit JSON keys through Gson annotations; no accessors are
 * declared.
 */
package com.quarovan.ida.ui.idaApply.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUser {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("limit")
    private int limit;
    /**
     * The Java field name differs in case from the JSON key, and the annotation is what makes the
     * key "meetingName".
     */
    @Expose
    @SerializedName("meetingName")
    private String meetingname;
    @Expose
    @SerializedName("number")
    private int number;
    @Expose
    @SerializedName("offset")
    private int offset;
    @Expose
    @SerializedName("picUrl2")
    private String picUrl2;
    @Expose
    @SerializedName("salesman")
    private String salesman;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("submitType")
    private String submittype;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("userName")
    private String username;
    @Expose
    @SerializedName("year")
    private String year;
    /**
     * Like the other numeric fields, this keeps its zero default when the key is absent from
     * parsed JSON.
     */
    @Expose @SerializedName("fyc") private double fyc;
    @Expose
    @SerializedName("fyp")
    private double fyp;
}
