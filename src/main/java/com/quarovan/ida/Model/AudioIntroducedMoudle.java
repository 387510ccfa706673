/*
 * Serializable audiobook introduction: a subtitle, HTML content and the lecturers with their
 * pictures and summaries.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 有声读物简介
 */
public class AudioIntroducedMoudle implements Serializable {
    private String subtitle;
    private String content;  //html
    /**
     * LecturerListBean here resolves to the nested class below, not to Model.LecturerListBean,
     * because a member type shadows the same-named class in the package.
     */
    private List<LecturerListBean> lecturerList;

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public List<LecturerListBean> getLecturerList() {
        return lecturerList;
    }

    /**
     * Read-only lecturer record with an id, a name, a picture and a summary.
     */
    public static class LecturerListBean implements Serializable {
        private int id;
        private String lecturerName;
        private String picture;
        private String summary;  //简介

        public int getId() {
            return id;
        }

        public String getLecturerName() {
            return lecturerName;
        }

        public String getPicture() {
            return picture;
        }

        public String getSummary() {
            return summary;
        }
    }
}
