/*
 * One agenda item inside a time slot, mapped by Gson from the keys in the sample comment. Most
 * getters return raw fields, which stay null or 0 when a key is absent. getTitle and getImg derive
 * display values.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.R;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AgendaListBean implements Serializable {
    /**
     * id : 1
     * title : tes
     * roomName : tes
     * property : tes
     * divisionId : 0
     * timeId : 0
     * agendaType : 0
     * description : tes
     * icon : tes
     * identityList : [{"id":1,"identityName":"tes","num":0,"lecturerList":[{"id":1,"lecturerName":"tes"}]}]
     * videoRecordFlag : 0
     */

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("roomName")
    public String roomName;
    @SerializedName("property")
    public String property;
    @SerializedName("divisionId")
    public int divisionId;
    @SerializedName("timeId")
    public int timeId;
    @SerializedName("agendaType")
    public int agendaType;
    @SerializedName("description")
    public String description;
    @SerializedName("icon")
    public String icon;
    @SerializedName("videoRecordFlag")
    public int videoRecordFlag;
    @SerializedName("identityList")
    public List<IdentityListBean> identityList;

    public int getVideoRecordFlag() {
        return videoRecordFlag;
    }

    /**
     * Unlike AgendaDetail.getTitle, no "|" replacement happens here; only a blank title, null
     * included, becomes "".
     */
    public String getTitle() {
        return StringUtils.isBlank(title) ? "" : title;
    }

    public int getTimeId() {
        return timeId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getProperty() {
        return property;
    }

    public List<IdentityListBean> getIdentityList() {
        return identityList;
    }

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Picks a drawable resource id for the item icon. videoRecordFlag is checked first, so it wins
     * over agendaType: flag 1 with type 5 still gives agenda_introduce_icon.
     */
    public int getImg(){
        if(videoRecordFlag == 1) {
            return R.drawable.agenda_introduce_icon;
        } else if (agendaType == 4) {
            return R.drawable.iv_live_agentda_cup;
        } else if (agendaType == 5) {
            return R.drawable.iv_live_agentda_dinner;
        } else{
            return R.drawable.iv_live_agentda_book;
        }
    }
}
