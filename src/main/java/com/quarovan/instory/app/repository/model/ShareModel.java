/*
 * Serializable description of something to share: title, link, images, poster, size text and
 * description, plus source and type codes and a button-visibility switch. Fields are private
 * behind getters and setters, and toString renders them for logging.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class ShareModel implements Serializable {
    private String title; // 项目标题
    private String url; // 分享项目url
    private String img; // 分享项目img
    private String pic;    //海报
    /**
     * Size is held as free text, not a number.
     */
    private String size;
    private String description; // 描述
    /**
     * Defaults for a freshly built model are share type 0, source id and source -1, and the share
     * button hidden; callers must set these explicitly to change them.
     */
    private int shareType = 0;
    private long sourceId = -1;
    private int shareSource = -1;
    private boolean hideShareButton = true;

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getPic() {
        return pic;
    }

    public int getShareSource() {
        return shareSource;
    }

    public int getShareType() {
        return shareType;
    }

    public String getSize() {
        return size;
    }

    public long getSourceId() {
        return sourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHideShareButton() {
        return hideShareButton;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHideShareButton(boolean hideShareButton) {
        this.hideShareButton = hideShareButton;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShareSource(int shareSource) {
        this.shareSource = shareSource;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a brace-wrapped key=value list of every field except pic. Null strings print as null
     * inside the quotes, so a new model gives title='null', url='null', img='null', size='null',
     * description='null', shareType=0, sourceId=-1, shareSource=-1, hideShareButton=true.
     */
    @Override public String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("title='").append(title).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", img='").append(img).append('\'');
        sb.append(", size='").append(size).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", shareType=").append(shareType);
        sb.append(", sourceId=").append(sourceId);
        sb.append(", shareSource=").append(shareSource);
        sb.append(", hideShareButton=").append(hideShareButton);
        sb.append('}');
        return sb.toString();
    }
}
