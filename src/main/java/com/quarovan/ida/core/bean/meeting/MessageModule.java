/*
 * Message entry that extends VideoModule.RecordsBean with tag, click, content, icon and url
 * fields; isOld starts false.
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.util.DataString;

import java.io.Serializable;

public class MessageModule extends VideoModule.RecordsBean implements Serializable {

    @SerializedName(value = "tagId")
    public String tagId;
    @SerializedName(value = "clickAction")
    public int clickAction;
    @SerializedName(value = "tagName")
    public String tagName;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "updateTime")
    public String updateTime;

    /**
     * Unlike a plain getter, parses updateTime as a long and returns the text
     * DataString.getFriendlyTimeSpanByNow gives for it. A null or non-numeric updateTime throws
     * NumberFormatException.
     */
    public String getUpdateTime() {
        return DataString.getFriendlyTimeSpanByNow(Long.parseLong(updateTime));
    }

    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "url")
    public String url;

    public boolean isOld = false;
}
