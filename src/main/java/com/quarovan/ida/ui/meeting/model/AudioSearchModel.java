package com.quarovan.ida.ui.meeting.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 音频搜索记录
 */
@Entity(tableName = "audios")
public class AudioSearchModel {
    /**
     * With autoGenerate, an id of 0 on insert counts as unset and SQLite assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int userid;
    private String record;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
