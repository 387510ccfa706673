package com.quarovan.ida.ui.meeting.model;

import androidx.room.Entity;

/**
 * 讲师搜索记录: the same record as AudioSearchModel (id, userid, record), in its own table
 */
@Entity(tableName = "lecturers")
public class LecturerSearchModel extends AudioSearchModel {
}
