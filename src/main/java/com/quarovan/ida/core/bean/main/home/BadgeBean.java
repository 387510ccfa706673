/*
 * Holds one badge as Gson decodes it from JSON, with its name, picture, code, description and
 * flags; MemberCenterModel wraps an instance for its third event type.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;

public class BadgeBean {
    @SerializedName("i18")
    public int i18;
    @SerializedName("contentId")
    public int contentId;
    @SerializedName("description")
    public String description;
    @SerializedName("disabledFlag")
    public int disabledFlag;
    // 奖章名称
    @SerializedName("prizeName")
    public String prizeName;
    // 奖章照片
    @SerializedName("picture")
    public String picture;
    @SerializedName("prizeCode")
    public String prizeCode;
    /**
     * The JSON key id is stored in prizeId, so readers must use prizeId; toString prints only four
     * fields.
     */
    @SerializedName("id")
    public int prizeId;

    public BadgeBean() {
    }

    @Override
    public String toString() {
        return "{" +
                "prizeName='" + prizeName + '\'' +
                ", prizeId=" + prizeId +
                ", picture='" + picture + '\'' +
                ", prizeCode='" + prizeCode + '\'' +
                '}';
    }
}
