/*
 * Serializable detail record for a lecturer video or insurance item. It holds the item's text and
 * images, links, read and thumbs-up counts, and several child lists. Catalogue and album entries
 * are nested classes here. Only picture and lhd have setters, so those two fields can be replaced
 * after construction.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealConfigBean;

/**
 * 讲师视频/保险资料详情
 */
public class InsuranceInfoMoudle implements Serializable {
    private int id;
    private String title;
    private String subtitle;
    private String introduction;
    private String picture;
    private String extensionPicture;
    private String thumbnail;
    private String coverImage;
    private String bookUrl;
    private String downloadUrl;
    private String lhd;  //视频地址
    private int readNumber;
    /**
     * isThumbUp is an int, not a boolean; the code assigns it no particular values.
     */
    private int isThumbUp;
    /**
     * The child lists have no initializer, so each stays null until something sets it.
     */
    private List<LecturerBean> lecturerList;
    private List<VideoListBean> videoList;
    private List<ShopBookList> shopBookList;
    private List<CatalogueListBean> catalogueList;
    private List<AlbumListBean> albumList;

    /**
     * This field is public and also has a getter, so it can be read or assigned directly.
     */
    public CommonwealConfigBean commonwealConfig;

    public CommonwealConfigBean getCommonwealConfig() {
        return commonwealConfig;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Lets a caller swap the picture after the object is built.
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getExtensionPicture() {
        return extensionPicture;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLhd() {
        return lhd;
    }

    /**
     * Lets a caller swap the video address after the object is built.
     */
    public void setLhd(String lhd) {
        this.lhd = lhd;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public int getIsThumbUp() {
        return isThumbUp;
    }

    public List<LecturerBean> getLecturerList() {
        return lecturerList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public List<ShopBookList> getShopBookList() {
        return shopBookList;
    }

    public List<CatalogueListBean> getCatalogueList() {
        return catalogueList;
    }

    public List<AlbumListBean> getAlbumList() {
        return albumList;
    }

    /**
     * Catalogue entry whose level field places it in the tree, with an optional file URL.
     */
    public static class CatalogueListBean implements Serializable {
        private int id;
        private String title;
        private int catalogueLevel;  //0 一级目录
        private String fileUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCatalogueLevel() {
            return catalogueLevel;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }

    /**
     * Read-only album entry with an id, a title and a picture.
     */
    public static class AlbumListBean implements Serializable {
        private int id;
        private String title;
        private String picture;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }
    }
}
