/*
 * Holds one poster whose posterType decides which other fields carry meaning: types 1 and 2 use
 * contentId and content, type 3 uses imgId and img, and type 11 uses themeId, themeName and
 * contentSource. dynamicFlag is 1 for a dynamic poster and 0 otherwise, and id identifies the
 * entry itself.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>
 * 海报数据Model
 * </p>
 */
public class PosterListModel implements Serializable {


    private int id;
    /**
     * 海报类型 1-座右铭  2-诗词 3-往期留念 11-卡片签名
     */
    private int posterType;
    /**
     * 座右铭 ，诗词 ：contentId.
     */
    private int contentId;
    /**
     * 座右铭 ，诗词 ：内容
     */
    private String content;
    /**
     * 卡片签名贡献者
     */
    private String contentSource;
    /**
     * 往期留念：imgId
     */
    private int imgId;
    /**
     * 往期留念：img图.
     */
    private String img;
    /**
     * 卡片签名id
     */
    private int themeId;
    /**
     * 卡片签名内容.
     */
    private String themeName;
    /**
     * 海报是否是动态的（主要用于卡片签名） 0否 1是
     */
    private int dynamicFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * dynamicFlag reads 0 until set, so a poster whose flag was never filled counts as not
     * dynamic.
     */
    public int getDynamicFlag() {
        return dynamicFlag;
    }

    public void setDynamicFlag(int dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    public int getPosterType() {
        return posterType;
    }

    public void setPosterType(int posterType) {
        this.posterType = posterType;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /***
     * 卡片签名
     */
    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }


    /**
     * Prints every field except id and dynamicFlag, with strings in single quotes; a null string
     * shows as null inside the quotes, for example content='null'.
     */
    @Override
    public String toString() {
        return "PosterListModel{" +
                "posterType=" + posterType +
                ", contentId=" + contentId +
                ", content='" + content + '\'' +
                ", contentSource='" + contentSource + '\'' +
                ", imgId=" + imgId +
                ", img='" + img + '\'' +
                ", themeId=" + themeId +
                ", themeName='" + themeName + '\'' +
                '}';
    }
}
