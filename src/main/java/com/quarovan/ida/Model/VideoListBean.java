/*
 * Serializable video list entry with an id, title, picture and lhd, each exposed through a getter
 * only. Unfilled fields keep their Java defaults.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 视频列表项
 */
public class VideoListBean implements Serializable {
    private int id;
    private String title;
    private String picture;
    private String lhd;  //视频地址

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getLhd() {
        return lhd;
    }
}
