/*
 * Holds one recommended copywriting record as public fields, with a null-safe accessor for its
 * text.
 */
package com.quarovan.share;

import java.io.Serializable;

/**
 * 描述：    文案推荐信息
 */

public class RecommendCopywritingModel implements Serializable{

    public int contentId;
    public String content;
    public String createTime;
    public int deleteFlag;
    public int disabledFlag;
    public String title;
    public int id;
    public int i18;
    public int onclickNum;
    public String recommendCopywritingId;
    public int recommendType;
    public String updateTime;

    public String getRecommendCopywriting() {
        // Returns the empty string instead of null, so callers can show or copy the text without a
        // null check.
        return content == null ? "" : content;
    }
}
