/*
 * Serializable page of AVModel rows with paging counters, a current time, a last learning id and
 * an untyped rainbow value; isAllLoaded tells whether this page is the last one.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class AVListModel implements Serializable {
    private long currentTime;
    private long lastLearningId;
    private int pageNo;
    private int pageSize;
    private Object rainbow;
    private int totalPage;
    private int totalRows;
    private List<AVModel> rows;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getLastLearningId() {
        return lastLearningId;
    }

    public void setLastLearningId(long lastLearningId) {
        this.lastLearningId = lastLearningId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Object getRainbow() {
        return rainbow;
    }

    public void setRainbow(Object rainbow) {
        this.rainbow = rainbow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<AVModel> getRows() {
        return rows;
    }

    public void setRows(List<AVModel> rows) {
        this.rows = rows;
    }

    /**
     * True only when pageNo equals totalPage and totalPage is positive. Page 3 of 3 gives true and
     * 2 of 3 gives false. An empty result with totalPage 0 gives false even at pageNo 0, and a
     * pageNo beyond totalPage also gives false.
     */
    public boolean isAllLoaded() {
        return pageNo == totalPage && totalPage > 0;
    }

}
