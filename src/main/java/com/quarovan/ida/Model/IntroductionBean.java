/*
 * Serializable introduction holding a picture, a video and text content, all read-only strings.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 介绍(图片/视频/文字)
 */
public class IntroductionBean implements Serializable {
    private String picture;
    private String video;
    private String content;

    public String getPicture() {
        return picture;
    }

    public String getVideo() {
        return video;
    }

    public String getContent() {
        return content;
    }
}
