/*
 * Gson-bound album entry whose showTime holds a millisecond timestamp as text. getUniqueId turns
 * that timestamp into a month_day key in the device's default time zone, and toString gives a
 * short debug form.
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.TimeUtil;

import java.util.Calendar;

public class AlbumList {
    @SerializedName(value = "showTime")
    public String showTime;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "divisionId")
    public int divisionId;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "title")
    public String title;


    @SerializedName(value = "albumType")
    public int albumType;
    @SerializedName(value = "aliyunAlbumId")
    public String aliyunAlbumId;
    @SerializedName(value = "picture")
    public String picture;

    public String hotType;


    /**
     * Parses showTime with Long.parseLong, so a null or non-numeric value throws
     * NumberFormatException. Calendar MONTH is zero-based, so a timestamp falling on March 5 gives
     * "3_5", and entries from the same day in different years share one key.
     */
    public String getUniqueId() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(showTime));
        //月份从0开始计算
        return (calendar.get(Calendar.MONTH) + 1) + "" + "_" + "" + calendar.get(Calendar.DATE);
    }

    @Override
    public String toString() {
        return "{" +
                "showTime='" + TimeUtil.formatTime(showTime) + '\'' +
                ", u_id=" + id +
                ", divisionId=" + divisionId +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
