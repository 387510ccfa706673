/*
 * Serializable award winner: a Chinese name and a picture, read-only.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 获奖会员
 */
public class BothPrizeListBean implements Serializable {
    private String chineseName;
    private String picture;

    public String getChineseName() {
        return chineseName;
    }

    public String getPicture() {
        return picture;
    }
}
