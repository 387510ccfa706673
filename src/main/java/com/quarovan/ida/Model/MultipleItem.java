/*
 * Wraps the content for one row of a multi-type list: album, catalogue, video and image lists plus
 * title, subtitle, cover, book and download strings, tagged with an item type. Through the
 * library's MultiItemEntity interface, getItemType is the hook a multi-item adapter reads to
 * choose the row layout. A row of another type is made by passing an existing item to the
 * two-argument constructor, which reuses all of its content.
 */
package com.quarovan.ida.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MultipleItem implements MultiItemEntity, Serializable {

    /**
     * Has no setter: it is 0 after the no-argument constructor and only gets another value through
     * the copying constructor.
     */
    private int itemType;
    /**
     * Serializing an item succeeds only if each of these lists and their elements are serializable
     * too.
     */
    private List<InsuranceInfoMoudle.AlbumListBean> mAlbumListBeans;
    private List<InsuranceInfoMoudle.CatalogueListBean> mCatalogueListBeans;
    private List<VideoListBean> mVideoListBeans;
    private List<String> mImageLists;
    private String coverImage;
    private String title;
    private String bookUrl;
    private String subtitle;
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public List<String> getImageLists() {
        return mImageLists;
    }

    public void setImageLists(List<String> imageLists) {
        mImageLists = imageLists;
    }

    public List<InsuranceInfoMoudle.CatalogueListBean> getCatalogueListBeans() {
        return mCatalogueListBeans;
    }

    public void setCatalogueListBeans(List<InsuranceInfoMoudle.CatalogueListBean> catalogueListBeans) {
        mCatalogueListBeans = catalogueListBeans;
    }

    public List<VideoListBean> getVideoListBeans() {
        return mVideoListBeans;
    }

    public void setVideoListBeans(List<VideoListBean> videoListBeans) {
        mVideoListBeans = videoListBeans;
    }

    public List<InsuranceInfoMoudle.AlbumListBean> getAlbumListBeans() {
        return mAlbumListBeans;
    }

    public void setAlbumListBeans(List<InsuranceInfoMoudle.AlbumListBean> albumListBeans) {
        mAlbumListBeans = albumListBeans;
    }

    /**
     * Copies references, not lists: the getters return the stored fields directly, so the new item
     * and the source share the same List objects, and adding to one's image list shows in the
     * other. A null source throws NullPointerException.
     */
    public MultipleItem(int itemType, MultipleItem multipleItem) {
        this.itemType = itemType;
        this.mImageLists = multipleItem.getImageLists();
        this.mCatalogueListBeans = multipleItem.getCatalogueListBeans();
        this.mVideoListBeans = multipleItem.getVideoListBeans();
        this.mAlbumListBeans = multipleItem.getAlbumListBeans();
        this.coverImage = multipleItem.getCoverImage();
        this.title = multipleItem.getTitle();
        this.bookUrl = multipleItem.getBookUrl();
        this.subtitle = multipleItem.getSubtitle();
        this.downloadUrl = multipleItem.getDownloadUrl();
    }

    public MultipleItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
