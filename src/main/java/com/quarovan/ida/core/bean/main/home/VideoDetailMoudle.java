/*
 * Gson target for a paged list of video and audio records under "records", each holding the shared
 * record fields plus an author.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * 视频/音频列表(分页)
 */
public class VideoDetailMoudle implements Serializable {

    @SerializedName("records")
    public List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 视频/音频记录, with the author under "author"
     */
    public static class RecordsBean extends VideoRecordBean {
        /**
         * Read from "author", unlike "authour" in VideoModule.RecordsBean.
         */
        @SerializedName("author")
        public String author;

        public String getAuthor() {
            return author;
        }
    }
}
