/*
 * Root of the agenda response. Gson fills dateList, and the tree runs from each date to its time
 * slots, then agenda items, roles and lecturers, through DateListBean, TimeListBean,
 * AgendaListBean, IdentityListBean and LecturerListBean.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgendaInfo implements Serializable {
    /**
     * dateList : [{"date":"2017-08-25","timeList":[{"timeId":1,"timeStr":"10:00-11:00 ~ 09:00","agendaList":[{"id":1,"title":"tes","roomName":"tes","property":"tes","identityList":[{"identityName":"tes","num":0,"lecturerList":[{"id":1,"lecturerName":"tes","picture":"tes","status":0}]}],"checked":0,"timeId":0,"divisionId":0,"agendaType":0,"description":"tes","icon":"tes","courseRemaining":0,"courseId":0}]}]}]
     */

    @SerializedName("dateList")
    public List<DateListBean> dateList;

}
