/*
 * Holds one page of messages: the rows for this page, plus pageNo, pageSize, totalPage and
 * totalRows. The paging numbers are stored as given; nothing here checks that rows has at most
 * pageSize entries or that pageNo stays within totalPage. rainbow is kept as an untyped Object.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class MessageListModel implements Serializable {


    private int pageNo;
    private int pageSize;
    private Object rainbow;
    /**
     * May be null when unset. getRows returns this stored list itself, so changes made through it
     * show up in the model.
     */
    private List<MessageModel> rows;
    private int totalPage;
    private int totalRows;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Object getRainbow() {
        return rainbow;
    }

    public List<MessageModel> getRows() {
        return rows;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRainbow(Object rainbow) {
        this.rainbow = rainbow;
    }

    public void setRows(List<MessageModel> rows) {
        this.rows = rows;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
