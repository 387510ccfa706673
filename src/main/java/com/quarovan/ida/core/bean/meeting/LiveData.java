/*
 * Holds a Play object with lhd, lsd, lld, title and shareUrl strings, plus picture, shareUrl and a
 * textual startTime; getStartTime is its only logic.
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class LiveData {
    public Play play;

    public String startTime;//开始直播时间戳

    /**
     * Returns 0 for a null or empty startTime; otherwise parses it, throwing NumberFormatException
     * on non-numeric text.
     */
    public long getStartTime() {
        return StringUtils.isEmpty(startTime) ? 0 : Long.parseLong(startTime);
    }

    public String picture;
    public String shareUrl;

    public static class Play {
        @SerializedName(value = "lhd")
        public String lhd;
        @SerializedName(value = "lsd")
        public String lsd;

        public String shareUrl;
        @SerializedName(value = "lld")
        public String lld;

        @SerializedName(value = "title")
        public String title;
    }
}
