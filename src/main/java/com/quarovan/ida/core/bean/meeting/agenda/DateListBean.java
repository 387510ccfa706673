/*
 * One day of the agenda: the date as the server's string and that day's time slots. It also
 * carries a todayFlag boolean, false by default and changed through setTodayFlag.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DateListBean implements Serializable {
    /**
     * date : 2017-08-25
     * timeList : [{"timeId":1,"timeStr":"10:00-11:00 ~ 09:00","agendaList":[{"id":1,"title":"tes","roomName":"tes","property":"tes","identityList":[{"identityName":"tes","num":0,"lecturerList":[{"id":1,"lecturerName":"tes","picture":"tes","status":0}]}],"checked":0,"timeId":0,"divisionId":0,"agendaType":0,"description":"tes","icon":"tes","courseRemaining":0,"courseId":0}]}]
     */
    @SerializedName("date")
    public String date;
    @SerializedName("timeList")
    public List<TimeListBean> timeList;
    private boolean todayFlag;

    public boolean isTodayFlag() {
        return todayFlag;
    }

    public void setTodayFlag(boolean todayFlag) {
        this.todayFlag = todayFlag;
    }
}
