/*
 * Timeline entry parsed by Gson whose timestamp getters turn the stored text into Long values.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.StringUtils;

import java.util.List;

public class TimelineListBean {
    @SerializedName("content")
    public String content;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("id")
    public int id;
    @SerializedName("pictureList")
    public List<String> pictureList;
    @SerializedName("title")
    public String title;
    @SerializedName("updateTime")
    public String updateTime;

    /**
     * Parses the text as a decimal long, so "123" gives 123. Text the project's StringUtils
     * reports as blank gives 0, and non-numeric text throws NumberFormatException.
     */
    public Long getUpdateTime() {
        if (!StringUtils.isBlank(updateTime))
            return Long.parseLong(updateTime);
        else {
            return Long.parseLong("0");
        }
    }

    /**
     * Same rule as getUpdateTime, applied to createTime.
     */
    public Long getCreateTime() {
        if (!StringUtils.isBlank(createTime))
            return Long.parseLong(createTime);
        else {
            return Long.parseLong("0");
        }
    }
}
