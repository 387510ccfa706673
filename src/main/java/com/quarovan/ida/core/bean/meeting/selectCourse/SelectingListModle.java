/*
 * One row of a flattened course-selection list, where type_current says which kind of row it is.
 * Each constructor fills only the fields its kind uses: a date, a time string, an agenda entry
 * with its timeId and groupId, or another row it wraps. indexSelect starts at INDEX_NOT_SELECT,
 * which is -1, and INDEX_SELECT is 1.
 */
package com.quarovan.ida.core.bean.meeting.selectCourse;

import java.io.Serializable;

public class SelectingListModle implements Serializable{
    public static final int INDEX_NOT_SELECT = -1;
    public static final int INDEX_SELECT = 1;
    /**
     * TYPE_1 to TYPE_4 are the values 0 to 3 for type_current.
     */
    public static final int TYPE_1 = 0;
    public static final int TYPE_2 = 1;
    public static final int TYPE_3 = 2;
    public static final int TYPE_4 = 3;
    public int type_current = 2;//是哪一种类型

    //1
    public String date = "";

    //2
    public String timeStr = "";

    //3
    public int timeId;
    public int groupId;
    public AllCourse.AgendaListEntity agendaListEntity;
    /**
     * Set only by the wrapping constructor; all other rows leave it null.
     */
    public SelectingListModle selectingListModle;
    public int indexSelect = INDEX_NOT_SELECT;


    //0
    public SelectingListModle(int type_current) {
        this.type_current = type_current;
    }
    //  Time and date type
    public SelectingListModle(int type_current, String date) {
        this.type_current = type_current;
        this.date = date;
    }

    // Time and date type
    public SelectingListModle(int type_current, String timeStr, String date) {
        this.type_current = type_current;
        this.timeStr = timeStr;
    }


    // 3
    public SelectingListModle(int type_current, AllCourse.AgendaListEntity agendaListEntity, int timeId, int groupId) {
        this.type_current = type_current;
        this.agendaListEntity = agendaListEntity;
        this.timeId = timeId;
        this.groupId = groupId;
    }

    // Details of the class
    public SelectingListModle(int type_current, SelectingListModle selectingListModle) {
        this.type_current = type_current;
        this.selectingListModle = selectingListModle;
    }
}
