/*
 * Gson-mapped article entry whose three time fields arrive as strings and are read back as Long
 * values, with a missing value treated as 0.
 */
package com.quarovan.ida.Model;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

public class ArticleListBean implements Serializable {
    public String showTime;
    @SerializedName("articleType")
    public int articleType;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("id")
    public int id;
    @SerializedName("introduction")
    public String introduction;
    @SerializedName("picture")
    public String picture;
    @SerializedName("articleUrl")
    public String articleUrl;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title")
    public String title;
    @SerializedName("updateTime")
    public String updateTime;

    /**
     * Parses showTime as a decimal long. A value that passes the blank check yields 0. Any other
     * non-numeric text, such as "12:00", makes Long.parseLong throw NumberFormatException.
     */
    public Long getShowTime() {
        if (StringUtils.isBlank(showTime))
            return Long.parseLong("0");
        return Long.parseLong(showTime);
    }

    public Long getUpdateTime() {
        // Parses updateTime the same way as getShowTime, but guards with the isEmpty check instead
        // of isBlank.
        if (com.quarovan.ida.util.StringUtils.isEmpty(updateTime))
            return Long.parseLong("0");
        return Long.parseLong(updateTime);
    }

    public Long getCreateTime() {
        if (StringUtils.isBlank(createTime))
            return Long.parseLong("0");
        return Long.parseLong(createTime);
    }

    @Override
    public String toString() {
        return "{" +
                "updateTime='" + updateTime + '\'' +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                '}';
    }

}
