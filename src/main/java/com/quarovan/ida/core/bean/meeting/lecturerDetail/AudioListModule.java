/*
 * A titled group of audio entries, each with a title and a picture. The entry constructor lets
 * code build entries directly, not only through Gson.
 */
package com.quarovan.ida.core.bean.meeting.lecturerDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioListModule {
    @SerializedName("title")
    public String title;
    @SerializedName("audioList")
    public List<AudioListEntity> audioList;

    public static class AudioListEntity {
        public AudioListEntity(String title, String picture) {
            this.title = title;
            this.picture = picture;
        }

        @SerializedName("title")
        public String title;
        @SerializedName("picture")
        public String picture;

    }
}
