/*
 * One article entry: a video record plus article url, type, content, a raw update time and a
 * display flag that starts true.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.DataString;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class ListEntity extends VideoModule.RecordsBean implements Serializable {

    @SerializedName("articleUrl")
    public String articleUrl;

    public String activityNumber;
    @SerializedName("articleType")
    public int articleType;//文章类型，1：普通文章；2：h5
    @SerializedName("content")
    public String content;
    @SerializedName("updateTime")
    public String updateTime;


    /**
     * Returns the time formatted relative to now, or "" when blank; a non-blank value that is not
     * a whole number makes Long.parseLong throw NumberFormatException.
     */
    public String getUpdateTime() {

        // 兼容没有传update时间的问题
        if (!StringUtils.isBlank(updateTime)) {
            return DataString.getFriendlyTimeSpanByNow(Long.parseLong(updateTime));
        } else {
            return "";
        }

    }

    public boolean isDisplay = true;

}
