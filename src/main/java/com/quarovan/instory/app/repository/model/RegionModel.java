/*
 * Describes a country or region entry with a group heading, a region name and a dialing code such
 * as "+86". The constructors allow an entry with only a heading or only a region to be built, and
 * getGroupName turns a null heading into an empty string so callers can compare or display it
 * without a null check.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * <p>国家地区</p>
 */

public class RegionModel implements Serializable {


    /**
     * 大标题
     */
    private String groupName;
    /**
     * 地区名
     */
    private String regionName;

    /**
     * 编码code：”+86“
     */
    private String regionCode;

    public RegionModel() {
    }

    public String getGroupName() {
        return groupName==null?"":groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public RegionModel(String groupName) {
        this.groupName = groupName;
    }

    public RegionModel(String regionName, String regionCode) {
        this.regionName = regionName;
        this.regionCode = regionCode;
    }

    public RegionModel(String groupName, String regionName, String regionCode) {
        this.groupName = groupName;
        this.regionName = regionName;
        this.regionCode = regionCode;
    }
}
