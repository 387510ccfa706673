/*
 * Gson target for one conference consultation column, filled from the JSON keys "title" and "url".
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 会务咨询栏目
 */
public class MeetingConsultModule implements Serializable {

    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "url")
    public String url;
}
