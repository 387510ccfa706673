/*
 * Gson target holding a nextCursor string and a list of PhotoListBean entries, each with
 * thumbnail, url and original strings. Nothing here checks the values, so absent keys stay null
 * and toString prints them as "null".
 */
package com.quarovan.ida.core.bean.meeting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailAlbum {
    @SerializedName(value = "nextCursor")
    public String nextCursor;

    @SerializedName(value = "photoList")
    public List<PhotoListBean> photoList;

    public static class PhotoListBean {
        @SerializedName(value = "thumbnail")
        public String thumbnail;

        @SerializedName(value = "url")
        public String url;

        @SerializedName(value = "original")
        public String original;


        @Override
        public String toString() {
            return "{" +
                    "url='" + url + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", original='" + original + '\'' +
                    '}';
        }
    }
}
