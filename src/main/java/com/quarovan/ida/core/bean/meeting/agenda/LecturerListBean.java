/*
 * Smallest node of the agenda tree: a lecturer's id and name, with id 0 when the key is absent.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LecturerListBean implements Serializable{
    /**
     * id : 1
     * lecturerName : tes
     */

    @SerializedName("id")
    public int id;
    @SerializedName("lecturerName")
    public String lecturerName;
}
