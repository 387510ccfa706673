/*
 * Carries the parameters of a click action in public fields: an action code, optional ids, link
 * and text strings, and a VideoModule.RecordsBean. Constructors set only clickAction and, in one
 * case, meetingId, so other ints start at 0, strings at null and isClearTop at false until callers
 * assign them.
 */
package com.quarovan.ida.Model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quarovan.ida.core.bean.main.home.VideoModule;

public class ClickActionModule {
    public Context context;
    public int clickAction;
    public int videoId;
    public int meetingId;
    public String eventId;
    public String activityNumber;
    public String source;
    public String url;
    public String title;
    public boolean isClearTop = false;
    /**
     * Gson reads and writes this field under the JSON name imageUrl, not picture.
     */
    @SerializedName(value = "imageUrl")
    public String picture;
    public String introduction;
    public VideoModule.RecordsBean clickActionBaseModel;
    public String immOverseasUrl;
    /**
     * Gson maps this field to the JSON key immMiniRawId.
     */
    @SerializedName(value = "immMiniRawId")
    public String miniProgramId;

    public ClickActionModule(int clickAction, int meetingId) {
        this.clickAction = clickAction;
        this.meetingId = meetingId;
    }

    public ClickActionModule(int clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public String toString() {
        // Prints only six fields, so two objects that differ only in videoId, eventId, source or
        // the record print the same text.
        return "{" +
                "clickAction=" + clickAction +
                ", meetingId=" + meetingId +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", introduction='" + introduction + '\'' +
                '}';
    }
}
