/*
 * Gson model of a paged lecturer response. records holds RecordsEntity items, each of which may
 * carry an IdentityVoEntity. total and pages arrive as strings and are turned into ints by
 * getTotal and getPages, while current and size are already ints. Every class here implements
 * Serializable, so the whole tree can go through Java serialization. The boolean flags, areaId and
 * source carry no SerializedName, unlike the other fields.
 */
package com.quarovan.ida.core.bean.meeting;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.util.DataUtil;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LecturerListModule implements Serializable {


    @SerializedName(value = "records")
    public List<RecordsEntity> records;

    /**
     * total and pages are strings, so read them as numbers through getTotal and getPages, which
     * handle the empty case.
     */
    @SerializedName(value = "total")
    public String total;
    @SerializedName(value = "current")
    public int current;
    @SerializedName(value = "size")
    public int size;
    @SerializedName(value = "pages")
    public String pages;



    public static class RecordsEntity implements Serializable {
        public boolean isDisplayHalfPhoto = false;

        @SerializedName(value = "lecturerName")
        public String lecturerName;
        @SerializedName(value = "id")
        public int id;
        public int areaId;
        public String source;

        @SerializedName(value = "picture")
        public String picture;
        @SerializedName(value = "description")
        public String description;
        @SerializedName(value = "summary")
        public String summary;

        /**
         * Prepends a newline to a non-empty summary, so "Expert" becomes "\nExpert" and lands on
         * its own line after other text. A null or "" summary gives "", so nothing is added.
         */
        public String getSummary() {
            return StringUtils.isEmpty(summary) ? "":"\n"+summary;
        }

        @SerializedName(value = "strongPoint")
        public String strongPoint;
        @SerializedName(value = "identityVo")
        public IdentityVoEntity identityVo;

        public boolean ishasCompany=false;
        @SerializedName(value = "companyId")
        public int companyId;
        @SerializedName(value = "createTime")
        public String createTime;
        @SerializedName(value = "updateTime")
        public String updateTime;
        /**
         * The JSON key "rank" is stored under the name rankName.
         */
        @SerializedName(value = "rank")
        public String rankName;
        @SerializedName(value = "bookmaking")
        public String bookmaking;

        public boolean ishassex=false;


        @Override
        public String toString() {
            return "{" +
                    "lecturerName='" + lecturerName + '\'' +
                    ", u_id=" + id +
                    ", areaName=" + DataUtil.getAreaName(areaId) +
                    ", source='" + source + '\'' +
                    '}';
        }
    }

    public static class IdentityVoEntity implements Serializable {
        @SerializedName(value = "description")
        public String description;
        @SerializedName(value = "identityName")
        public String identityName;
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "num")
        public int num;
    }

    /**
     * A null or "" total gives 0, "37" gives 37, and any other non-numeric text throws
     * NumberFormatException; getPages below follows the same rule.
     */
    public int getTotal() {
        if (TextUtils.isEmpty(total)) {
            return 0;
        }
        return Integer.parseInt(total);
    }


    public int getPages() {
        if (TextUtils.isEmpty(pages)) {
            return 0;
        }
        return Integer.parseInt(pages);
    }

}
