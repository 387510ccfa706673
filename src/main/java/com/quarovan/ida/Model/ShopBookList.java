/*
 * Serializable book entry holding a picture URL and a link URL, both read-only and null when never
 * filled.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 讲师视频页的书籍
 */
public class ShopBookList implements Serializable {
    private String picUrl;
    private String linkUrl;  //商城链接

    public String getPicUrl() {
        return picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
