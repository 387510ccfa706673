/*
 * Serializable Gson holder for one album item with ids, title, picture, original and thumbnail
 * strings, and with showTime, createTime and updateTime kept as text. It has no methods, so absent
 * keys leave strings null and ints 0.
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SummitAlbum implements Serializable {


    @SerializedName(value = "showTime")
    public String showTime;
    @SerializedName(value = "picture")
    public String picture;
    @SerializedName(value = "id")
    public int id;
    /**
     * Compared with AlbumList, this class adds meetingId, updateTime, original, storeName,
     * createTime and thumbnail, and has no aliyunAlbumId or hotType.
     */
    @SerializedName(value = "meetingId")
    public int meetingId;
    @SerializedName(value = "updateTime")
    public String updateTime;
    @SerializedName(value = "original")
    public String original;
    @SerializedName(value = "divisionId")
    public int divisionId;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "storeName")
    public String storeName;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "albumType")
    public int albumType;
    @SerializedName(value = "thumbnail")
    public String thumbnail;

}
