/*
 * Holds one page of team photo records as decoded from JSON, with paging numbers current, pages,
 * size and total.
 */
package com.quarovan.ida.core.bean.main.home;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListPhoto implements Serializable {
    @SerializedName("current")
    public int current;
    @SerializedName("pages")
    public String pages;
    @SerializedName("size")
    public int size;
    @SerializedName("total")
    public String total;
    @SerializedName("records")
    public List<RecordsBean> records;

    /**
     * Converts the string total to an int: null or "" gives 0, "12" gives 12, and text that is not
     * a whole number throws NumberFormatException.
     */
    public int getTotal() {
        if (TextUtils.isEmpty(total)) {
            return 0;
        } else {
            return Integer.parseInt(total);
        }
    }

    public static class RecordsBean {
        @SerializedName("id")
        public int id;
        @SerializedName("picture")
        public String picture;
        @SerializedName("team100Id")
        public int team100Id;
    }
}
