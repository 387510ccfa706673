/*
 * Holds one entry of a multi-type list: a title, an introduction, lecturer, video and shop book
 * lists, and display fields such as pictures, read count and thumb-up state. The entry reports its
 * layout through MultiItemEntity.getItemType, so an adapter from that library can choose a view
 * for each entry. The copying constructor turns one loaded record into several entries that share
 * the same data but differ only in item type.
 */
package com.quarovan.ida.Model.MultipleBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarovan.ida.Model.LecturerBean;
import com.quarovan.ida.Model.ShopBookList;
import com.quarovan.ida.Model.VideoListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealConfigBean;

import java.io.Serializable;
import java.util.List;

public class LecturerMultiple implements Serializable,MultiItemEntity {

    private String title;
    private String introduction;
    private List<LecturerBean> lecturerList;
    private List<VideoListBean> videoList;
    private List<ShopBookList> shopBookList;
    private int isThumbUp;
    private int id;
    private String extensionPicture;
    private int readNumber;
    private String picture;
    /**
     * Has no setter, so only the copying constructor can set it; an entry made with the
     * no-argument constructor always reports type 0.
     */
    private int itemType;
    private String lhd;


    /**
     * Public and without accessors; the copying constructor copies it directly from the source
     * field.
     */
    public CommonwealConfigBean commonwealConfig;

    /**
     * Copies every field from the source except itemType, which comes from the first argument. The
     * three lists and commonwealConfig end up as the same objects the source holds, so a change to
     * one entry's list shows in the other. A null source throws NullPointerException on the first
     * getter call.
     */
    public LecturerMultiple(int itemType ,LecturerMultiple lecturerMultiple){
        this.itemType = itemType;
        this.title = lecturerMultiple.getTitle();
        this.introduction = lecturerMultiple.getIntroduction();
        this.lecturerList = lecturerMultiple.getLecturerList();
        this.videoList = lecturerMultiple.getVideoList();
        this.shopBookList = lecturerMultiple.getShopBookList();
        this.isThumbUp = lecturerMultiple.getIsThumbUp();
        this.id = lecturerMultiple.getId();
        this.extensionPicture = lecturerMultiple.getExtensionPicture();
        this.readNumber = lecturerMultiple.getReadNumber();
        this.picture = lecturerMultiple.getPicture();
        this.lhd = lecturerMultiple.getLhd();
        this.commonwealConfig = lecturerMultiple.commonwealConfig;
    }
    /**
     * Leaves every reference null, the int fields at 0 and itemType at 0 until the setters fill
     * them.
     */
    public LecturerMultiple(){

    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<LecturerBean> getLecturerList() {
        return lecturerList;
    }

    public void setLecturerList(List<LecturerBean> lecturerList) {
        this.lecturerList = lecturerList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    public List<ShopBookList> getShopBookList() {
        return shopBookList;
    }

    public void setShopBookList(List<ShopBookList> shopBookList) {
        this.shopBookList = shopBookList;
    }

    public int getIsThumbUp() {
        return isThumbUp;
    }

    public void setIsThumbUp(int isThumbUp) {
        this.isThumbUp = isThumbUp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExtensionPicture() {
        return extensionPicture;
    }

    public void setExtensionPicture(String extensionPicture) {
        this.extensionPicture = extensionPicture;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getLhd() {
        return lhd;
    }

    public void setLhd(String lhd) {
        this.lhd = lhd;
    }

    /**
     * Returns the type fixed at construction.
     */
    @Override
    public int getItemType() {
        return  itemType;
    }
}
