/*
 * Holds one page of MessageModule records with paging counts; total and pages arrive as strings,
 * and only total has an int getter.
 */
package com.quarovan.ida.core.bean.meeting;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagingMessageModule {

    @SerializedName(value = "records")
    public List<MessageModule> records;

    @SerializedName(value = "total")
    public String total;
    @SerializedName(value = "current")
    public int current;
    @SerializedName(value = "size")
    public int size;
    @SerializedName(value = "pages")
    public String pages;

    /**
     * A null or empty total gives 0 and "12" gives 12; non-numeric text throws
     * NumberFormatException.
     */
    public int getTotal() {
        if (TextUtils.isEmpty(total)) {
            return 0;
        }
        return Integer.parseInt(total);
    }
}
