/*
 * Models one node of a province, city and area tree; children holds nodes of this same type, so
 * one class serves every level, and a walk down the tree ends where children is null or empty.
 * Each node carries a label as its display name, an int value, ids for province, city and area,
 * and a combined proviceCityName; nothing here links these fields, so the code that fills them
 * decides which are set at each level.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 省市区数据实体类
 * </p>
 */
public class ProvinceCityModel implements Serializable {

    private int proviceId;
    /**
     * 名称
     */
    private String label;
    private int value;
    private int areaId;
    private List<ProvinceCityModel> children;
    //市
    private int cityId;
    private String proviceCityName;


    public String getProviceCityName() {
        return proviceCityName;
    }

    public void setProviceCityName(String proviceCityName) {
        this.proviceCityName = proviceCityName;
    }


    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }


    public int getProviceId() {
        return proviceId;
    }

    public void setProviceId(int proviceId) {
        this.proviceId = proviceId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public List<ProvinceCityModel> getChildren() {
        return children;
    }

    public void setChildren(List<ProvinceCityModel> children) {
        this.children = children;
    }
}
