/*
 * Serializable page of audiobook chapters. records holds one RecordsBean per chapter, with the
 * chapter name, audio URL, timestamps and read count. The getters return fields as stored, so an
 * unset records list is null.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 有声读物章节(分页)
 */
public class AudioExcerptsMoudle implements Serializable {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String chapterName;
        private String audioUrl;
        private String createTime;
        private String updateTime;
        private int readNumber;

        /**
         * The audio page url with the page colour appended as bgColor.
         */
        public String getAudioUrl_bgColor(String color) {
            // A missing URL stays null instead of turning into the text "null?bgColor=...".
            if (audioUrl == null) {
                return null;
            }
            // The separator depends on an existing query string. For "p?id=3" with color "ffffff"
            // the result is "p?id=3&bgColor=ffffff"; for "p" it is "p?bgColor=ffffff".
            return audioUrl + (audioUrl.contains("?") ? "&" : "?") + "bgColor=" + color;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getReadNumber() {
            return readNumber;
        }

        @Override
        public String toString() {
            // Only the chapter name and read count are printed; the URL and times are left out.
            return "{" +
                    "chapterName='" + chapterName + '\'' +
                    ", readNumber=" + readNumber +
                    '}';
        }
    }
}
