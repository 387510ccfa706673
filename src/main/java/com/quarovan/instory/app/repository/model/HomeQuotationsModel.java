/*
 * Serializable value object for one quotation: text content with its id and source, plus an image
 * id and an image string. All five are passed to the single constructor and can be replaced
 * through setters. No getter transforms its field.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class HomeQuotationsModel implements Serializable {

//    content	内容	string
//    contentId	内容id	string
//    contentSource	内容来源	string

    private String contentId;
    private String content;
    private String contentSource;
    /**
     * The image id and image value travel with the quote but are independent fields; nothing here
     * keeps them consistent.
     */
    private String imgId;
    private String img;

    public HomeQuotationsModel(String contentId, String content, String contentSource, String imgId, String img) {
        this.contentId = contentId;
        this.content = content;
        this.contentSource = contentSource;
        this.imgId = imgId;
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentSource() {
        return contentSource;
    }

    public String getImg() {
        return img;
    }

    public String getImgId() {
        return imgId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }
}
