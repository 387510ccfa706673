/*
 * Holds one agenda item's detail as Gson parses it, with its roles in identityList. The two
 * getters turn stored text into display text: a blank value becomes an empty string, and each "|"
 * becomes a line break.
 */
package com.quarovan.ida.core.bean.meeting.agenda;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AgendaDetail implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("identityList")
    public List<IdentityListEntity> identityList;

    public static class IdentityListEntity implements Serializable {
         @SerializedName("id")
         public int id;
         @SerializedName("identityName")
         public String identityName;
         @SerializedName("num")
         public int num;
         @SerializedName("lecturerList")
         public List<LecturerListModule.RecordsEntity> lecturerList;
    }

    public String getTitle() {
        // A title that is null, empty or only whitespace gives "". Otherwise each "|" becomes a
        // newline, so "Opening|Keynote" shows on two lines.
        return StringUtils.isBlank(title) ? "" : title.replace("|","\n");
    }

    public String getDescription() {
        // Logs the raw description and its blank check at error level on every call, then applies
        // the same rules as getTitle.
        Timber.e("description:" + description + "isTrue:" + StringUtils.isBlank(description));
        return StringUtils.isBlank(description) ? "" : description.replace("|","\n");
    }
}
