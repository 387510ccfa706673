/*
 * One role under an agenda item: its name, a num count and the lecturers listed under it. num
 * reads as 0 when the key is absent.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IdentityListBean implements Serializable {
    /**
     * identityName : tes
     * num : 0
     * lecturerList : [{"id":1,"lecturerName":"tes"}]
     */

    @SerializedName("identityName")
    public String identityName;
    @SerializedName("num")
    public int num;
    @SerializedName("lecturerList")
    public List<LecturerListBean> lecturerList;
}
