/*
 * Holds one tagged group of articles decoded from JSON, with helpers that return the first entry's
 * update time, raw or formatted relative to now.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.DataString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleMessageBean implements Serializable {

    public ArticleMessageBean() {
    }

    @SerializedName("list")
    public List<ListEntity> list;

    @SerializedName("tagName")
    public String tagName;
    @SerializedName("id")
    public int id;

    @SerializedName("icon")
    public String icon;

    /**
     * Creates and stores an empty list when the field is null, so later reads of the field see the
     * same instance.
     */
    public List<ListEntity> getList() {
        if (list == null) {
            return list = new ArrayList<>();
        } else {
            return list;
        }
    }

    /**
     * Reads the field directly, so list must be non-null; concatenating with an empty string turns
     * a null timestamp into the text "null".
     */
    public String getUpdateTime() {
        if (list.size() > 0) {
            return list.get(0).updateTime + "";
        }
        return "";
    }

    public String getParseUpdateTime() {
        if (list.size() > 0) {
            return DataString.getFriendlyTimeSpanByNow(Long.parseLong(list.get(0).updateTime));
        }
        return "";
    }
}
