/*
 * Holds a member's bind status as read from JSON through Gson field names, and is Serializable so
 * it can be passed between components. getRemark replaces an empty remark with a localized app
 * string and keeps that value for later reads.
 */
package com.quarovan.ida.ui.meeting.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.io.Serializable;

public class MemberBindStatusModel implements Serializable {

    @SerializedName("bindStatus")
    public int bindStatus;
    @SerializedName("chineseName")
    public String chineseName;
    @SerializedName("tip")
    public String tip;
    @SerializedName("remark")
    public String remark;

    /**
     * Writes the fallback back into remark, so later calls and any later serialization see the
     * string resource instead of null or "". This depends on MyApplication.getContext() being
     * available.
     */
    public String getRemark() {
        if (TextUtils.isEmpty(remark)) {
            remark = MyApplication.getContext().getString(R.string.check_name_and_id_number);
        }
        return remark;
    }
}
