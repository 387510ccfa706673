/*
 * Serializable album entry for one meeting year. Each public field is mapped by @SerializedName to
 * the JSON key given there, so renaming a Java field keeps the same key.
 */
package com.quarovan.ida.Model.meeting;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 会议的一届相册
 */
public class AlbumListByMeetingModel implements Serializable {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "meetingId")
    public int meetingId;
    @SerializedName(value = "divisionYear")
    public int divisionYear;
    @SerializedName(value = "picture")
    public String picture;
}
