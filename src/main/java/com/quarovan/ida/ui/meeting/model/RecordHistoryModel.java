package com.quarovan.ida.ui.meeting.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 搜索历史记录
 */
@Entity(tableName = "record")
public class RecordHistoryModel {
    /**
     * An id of 0 on insert counts as unset, so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String record;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
