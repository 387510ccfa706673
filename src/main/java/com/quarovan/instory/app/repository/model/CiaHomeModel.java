/*
 * Holds a list of gallery entries and one video entry as a plain mutable bean. Each field is set
 * and read through its own accessor with no checks, copying or defaults, so anything never set
 * reads back as null. The two nested beans carry the per-entry strings and ids.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class CiaHomeModel implements Serializable {

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getGalleryList.
     */
    private List<GalleryListBean> galleryList;
    /**
     * A single object rather than a list; it stays null until setVideo is called.
     */
    private VideoBean video;

    public List<GalleryListBean> getGalleryList() {
        return galleryList;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setGalleryList(List<GalleryListBean> galleryList) {
        this.galleryList = galleryList;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Serializable so that a CiaHomeModel with a non-empty galleryList can be serialized.
     */
    public static class GalleryListBean implements Serializable {

        private int id;
        /**
         * title_sim and title_tra are stored independently and no getter falls back from one to
         * the other, so a missing variant reads as null even when the other is set.
         */
        private String picture;//图片
        private String title_sim;//简体标题
        private String title_tra;//繁体标题

        public int getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }

        public String getTitle_sim() {
            return title_sim;
        }

        public String getTitle_tra() {
            return title_tra;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setTitle_sim(String title_sim) {
            this.title_sim = title_sim;
        }

        public void setTitle_tra(String title_tra) {
            this.title_tra = title_tra;
        }
    }


    /**
     * Also Serializable, so a non-null video can be serialized with the outer model.
     */
    public static class VideoBean implements Serializable {

        private String picture;//图片
        private String video;//视频

        public String getPicture() {
            return picture;
        }

        public String getVideo() {
            return video;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

}
