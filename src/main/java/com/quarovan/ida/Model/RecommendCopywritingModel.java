/*
 * Public-field model for one recommended copy text, with flags, counts, ids, a title and the
 * content itself.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

public class RecommendCopywritingModel implements Serializable {

    public String createTime;
    public int deleteFlag;
    public int disabledFlag;
    public int i18;
    public int id;
    public String recommendCopywritingId;
    public String content;
    public int onclickNum;
    public String updateTime;
    public String title;
    public int contentId;
    public int recommendType;

    /**
     * Returns content, or an empty string when content is null, so callers can use the result
     * without a null check.
     */
    public String getRecommendCopywriting(){
        if (content == null) {
            return "";
        }
        return content;
    }

}
