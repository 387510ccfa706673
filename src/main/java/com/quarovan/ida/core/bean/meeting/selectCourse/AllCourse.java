/*
 * Course-selection response. It is a date, time-slot and agenda-item tree like the agenda beans,
 * but each item adds checked, courseRemaining and courseId. Window and status fields apply to the
 * whole selection. getStartTime and getEndTime turn the string timestamps into longs and give 0
 * for an empty value.
 */
package com.quarovan.ida.core.bean.meeting.selectCourse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AllCourse implements Serializable {

    @SerializedName("dateList")
    public List<DateListEntity> dateList;
    @SerializedName("prize")
    public String prize;//the date of the lottery
    @SerializedName("selected")
    public boolean selected;//is choice
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("endTime")
    public String endTime;
    /**
     * These unannotated flags map from keys of the same name under Gson's default naming and read
     * 0 when absent.
     */
    public int lifeMemberFlag;
    public int specialIdentityFlag;//Below special identity
    public int modifyFlag;//modifier
    /**
     * Not among the annotated keys; it is filled through setHoldingTime unless the JSON carries a
     * holdingTime key.
     */
    public String holdingTime;//Class time: starting time - termination time

    public String getHoldingTime() {
        return holdingTime;
    }

    public void setHoldingTime(String holdingTime) {
        this.holdingTime = holdingTime;
    }

    /**
     * Null or "" gives 0. Anything else goes to Long.parseLong, so "1500" gives 1500, while " " or
     * any non-numeric text throws NumberFormatException.
     */
    public long getStartTime() {
        if (StringUtils.isEmpty(startTime)) {
            return 0;
        }
        return Long.parseLong(startTime);
    }

    /**
     * Same contract as getStartTime, but the empty check uses the project's own StringUtils, not
     * the commons-lang3 one imported above.
     */
    public long getEndTime() {
        if (com.quarovan.ida.util.StringUtils.isNotEmpty(endTime)) {
            return Long.parseLong(endTime);
        }
        return 0;
    }

    public static class DateListEntity implements Serializable {
        @SerializedName("date")
        public String date;
        @SerializedName("timeList")
        public List<TimeListEntity> timeList;
    }

    public static class TimeListEntity implements Serializable {
        @SerializedName("timeStr")
        public String timeStr;
        @SerializedName("timeId")
        public int timeId;
        @SerializedName("agendaList")
        public List<AgendaListEntity> agendaList;
    }

    public static class AgendaListEntity implements Serializable {
        @SerializedName("videoRecordFlag")
        public int videoRecordFlag;//${ 1 是视频会议， 0 是离线。 可为空}
        @SerializedName("roomName")
        public String roomName;
        @SerializedName("property")
        public String property;
        @SerializedName("divisionId")
        public int divisionId;
        @SerializedName("checked")
        public boolean checked;
        @SerializedName("timeId")
        public int timeId;//Session ID
        @SerializedName("agendaType")
        public int agendaType;//$(会议日程类型: 1 表示宣告、2 表示课程、3 表示社交、4 表示奖项, 5 晚宴表示)
        @SerializedName("description")
        public String description;
        @SerializedName("identityList")
        public List<IdentityListEntity> identityList;
        @SerializedName("icon")
        public String icon;
        @SerializedName("courseRemaining")
        public int courseRemaining;//Can choose the seat
        @SerializedName("courseId")
        public int courseId;
        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;

        /**
         * A blank title, null included, comes back as ""; any other title is returned unchanged.
         */
        public String getTitle() {
            return StringUtils.isBlank(title) ? "" : title;
        }
    }

    public static class IdentityListEntity implements Serializable {
        @SerializedName("identityName")
        public String identityName;
        @SerializedName("num")
        public int num;
        @SerializedName("lecturerList")
        public List<LecturerListEntity> lecturerList;
    }

    public static class LecturerListEntity implements Serializable {
        @SerializedName("lecturerName")
        public String lecturerName;
        @SerializedName("id")
        public int id;
    }
}
