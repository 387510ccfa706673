/*
 * Serializable area under a college, holding its id, its name and its list of lecturer entries.
 * The list stays null if it was never set.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 学院下的区域
 */
public class AreaListBean implements Serializable {
    private int areaId;
    private String areaName;
    private List<LecturerListBean> lecturerList;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<LecturerListBean> getLecturerList() {
        return lecturerList;
    }
}
