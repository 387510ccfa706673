/*
 * One time slot of a day: its id, numeric start and end times, a display string and the agenda
 * items it holds. It also has area and inClassFlag, which carry no @SerializedName key.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeListBean implements Serializable {
    /**
     * timeId : 1
     * timeStr : 10:00-11:00 ~ 09:00
     * agendaList : [{"id":1,"title":"tes","roomName":"tes","property":"tes","identityList":[{"identityName":"tes","num":0,"lecturerList":[{"id":1,"lecturerName":"tes","picture":"tes","status":0}]}],"checked":0,"timeId":0,"divisionId":0,"agendaType":0,"description":"tes","icon":"tes","courseRemaining":0,"courseId":0}]
     */

    @SerializedName("timeId")
    public int timeId;
    /**
     * startTime and endTime stay 0 when their keys are absent, since Gson leaves primitive fields
     * at their defaults.
     */
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("endTime")
    public long endTime;
    @SerializedName("timeStr")
    public String timeStr;
    @SerializedName("agendaList")
    public List<AgendaListBean> agendaList;
    public String area;
    private boolean inClassFlag;// Whether the current class

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * TextUtils.isEmpty only catches null and "", so an area made only of whitespace is returned
     * as is.
     */
    public String getArea() {
        return TextUtils.isEmpty(area) ? "" : area;
    }

    public boolean isInClass() {
        return inClassFlag;
    }

    public void setInClass(boolean inClassFlag) {
        this.inClassFlag = inClassFlag;
    }
}
