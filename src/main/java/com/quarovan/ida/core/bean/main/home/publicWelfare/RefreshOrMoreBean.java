/*
 * Generic paging envelope parsed by Gson: records holds one page of T, and total, pages, size and
 * current describe the paging. Static constants name the load modes.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RefreshOrMoreBean<T> implements Serializable {

    /**
     * total and pages arrive as strings, while size and current are ints.
     */
    @SerializedName("total")
    public String total;
    @SerializedName("size")
    public int size;
    @SerializedName("pages")
    public String pages;
    @SerializedName("current")
    public int current;
    @SerializedName("records")
    public List<T> records;

    public static int LOAD_TYPE_INIT = 1; // 初始化
    public static int LOAD_TYPE_REFRESH = 2; // 下拉刷新
    public static int LOAD_TYPE_LOADMORE = 3; // 加载更多


    public String getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public List<T> getRecords() {
        return records;
    }

    public String getPages() {
        return pages;
    }

    public int getCurrent() {
        return current;
    }
}
