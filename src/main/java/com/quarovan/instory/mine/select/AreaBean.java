/*
 * Serializable carrier for a previously chosen province, city and area id plus the hasArea flag;
 * SelectAreaDelegate reads it from the "param1" intent extra to restore labels.
 */
package com.quarovan.instory.mine.select;

import java.io.Serializable;

public class AreaBean implements Serializable {
    /**
     * Ids are treated as set only when greater than zero; zero or less means no label is looked up
     * for that level.
     */
    private int areaId;
    private int cityId;
    private int provinceId;

    /**
     * When true, the picker offers a third, district-level step after the city.
     */
    private boolean hasArea;

    public int getAreaId() {
        return areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public boolean isHasArea() {
        return hasArea;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setHasArea(boolean hasArea) {
        this.hasArea = hasArea;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
