/*
 * Serializable record with titles, picture and agreement URLs, time strings, ids and a nested list
 * of ListEntity items. Times stay as raw strings and localTimeZone is an int, so any date handling
 * happens in callers. getList replaces a null list with a new empty one and keeps it, so callers
 * can iterate without a null check.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdaHonorPicModel implements Serializable {

    public String location;
    public String divisionCode;
    public String startTime;
    public String endTime;
    public String showFlag;
    public String title;
    public String picture;
    public String blueBook;
    public String special;
    public String topic;
    public String startHoldingTime;
    public String endHoldingTime;
    public String applicationStartTime;
    public String applicationEndTime;
    public String meetingUrl;

    public String updateTime;
    public String createTime;
    public String applicationLastTime;
    public int meetingId;

    public int id;
    public int divisionYear;
    public String description;
    public String agreementUrl;
    public String formworkHeadPicTitle;
    public String formworkTitle;
    public String blueBookTitle;
    public String agreementTitle;
    public String agreementHighlightTitle;
    public String blueBookPicture;
    public int localTimeZone;

    /**
     * Gson maps the JSON key list to this field; the key and the field name match.
     */
    @SerializedName("list")
    public List<ListEntity> list;

    public List<ListEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Non-static inner class, so every ListEntity built in Java code needs an enclosing
     * IdaHonorPicModel instance.
     */
    public class ListEntity implements Serializable {

        public String remark;
        public String picture;
        public String title;
        public String userId;
        public String updateTime;
        public String createTime;
        public int id;
        public int divisionId;
        public int type;
        public int year;
        public int activationFlag;
        public int deleteFlag;
        public int meetingId;
        public int i18;
    }
}
