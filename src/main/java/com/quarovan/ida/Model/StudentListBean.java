/*
 * Serializable student record with an app user id, Chinese name, area name and picture. There are
 * no setters, so the id reads 0 and the strings read null when they were never filled.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 学员
 */
public class StudentListBean implements Serializable {
    private int appUserId;
    private String chineseName;
    private String areaName;
    private String picture;

    public int getAppUserId() {
        return appUserId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPicture() {
        return picture;
    }
}
