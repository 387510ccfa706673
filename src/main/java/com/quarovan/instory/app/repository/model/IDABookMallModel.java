/*
 * Serializable book-mall entry built by one constructor from id, cover image, title, subhead,
 * introduction, URL and referrer list. Alongside the data it keeps an isFold view flag that is not
 * a constructor argument. The flag starts true and changes only through setFold, so every new
 * instance begins folded.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * "id":"2",                     //ID
 * "coverImg":"url",             //图片url
 * "title":"书籍标题",             //标题
 * "subhead":"书籍副标题",          //副标题
 * "introduce":"这里是书籍介绍文本"  //描述
 */
public class IDABookMallModel implements Serializable {

    private String id;
    private String coverImg;
    private String title;
    private String subhead;
    private String introduce;
    /**
     * The url field is absent from the sample above but is set by the constructor like the other
     * fields.
     */
    private String url;
    /**
     * As a non-transient field it is serialized with the data, so a serialized copy keeps its
     * folded state.
     */
    private boolean isFold = true; //默认折叠

    /**
     * The referrer list is stored as passed and may be null or empty.
     */
    private List<BookReferrerModel> referrer;

    public IDABookMallModel(String id, String coverImg, String title, String subhead,
                            String introduce, String url, List<BookReferrerModel> referrer) {
        this.id = id;
        this.coverImg = coverImg;
        this.title = title;
        this.subhead = subhead;
        this.introduce = introduce;
        this.url = url;
        this.referrer = referrer;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<BookReferrerModel> getReferrer() {
        return referrer;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFold() {
        return isFold;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setFold(boolean fold) {
        isFold = fold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setReferrer(List<BookReferrerModel> referrer) {
        this.referrer = referrer;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
