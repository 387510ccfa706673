/*
 * Serializable payload holding one page of lecturer records; records is null when the payload has
 * none, which callers check.
 */
package com.quarovan.ida.ui.meeting.model;

import java.io.Serializable;
import java.util.List;

/**
 * 讲师搜索结果(分页)
 */
public class LecturerModel implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }
}
