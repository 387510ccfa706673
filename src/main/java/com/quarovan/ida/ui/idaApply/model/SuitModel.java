/*
 * Stores body measurements as doubles but returns each one as display text, giving an empty string
 * when it is not positive, for example 0 gives "". Identifiers, unit type and timestamps pass
 * through unchanged.
 */
package com.quarovan.ida.ui.idaApply.model;

public class SuitModel{

    /**
     * This is an int, so it reads 0 when never set.
     */
    private int appUserInfoId;
    private double backLength;
    private String createTime;
    private double height;
    private int id;
    private double lowerLength;
    private double middleLength;
    private double shoulderWidth;
    private double sleaveLength;
    private int unitType;
    private String updateTime;
    private double upperLength;
    private double weight;

    public int getAppUserInfoId() {
        return appUserInfoId;
    }

    public void setAppUserInfoId(int appUserInfoId) {
        this.appUserInfoId = appUserInfoId;
    }

    /**
     * The getter returns a String while the setter takes a double, so a value read here cannot be
     * passed straight back to the setter. A value above 0 goes through String.valueOf, which
     * always keeps a decimal part, so 42 gives "42.0". Zero, negatives and NaN all give "" because
     * none of them passes the > 0 test.
     */
    public String getBackLength() {
        return backLength>0? String.valueOf(backLength):"";
    }

    public void setBackLength(double backLength) {
        this.backLength = backLength;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * String.valueOf switches to scientific notation for large values, for example 1.0E7, so
     * callers that show this text see that form.
     */
    public String getHeight() {
        return height>0?String.valueOf(height):"";
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLowerLength() {
        return lowerLength>0?String.valueOf(lowerLength):"";
    }

    public void setLowerLength(double lowerLength) {
        this.lowerLength = lowerLength;
    }

    public String getMiddleLength() {
        return middleLength>0?String.valueOf(middleLength):"";
    }

    public void setMiddleLength(double middleLength) {
        this.middleLength = middleLength;
    }

    public String getShoulderWidth() {
        return shoulderWidth>0?String.valueOf(shoulderWidth):"";
    }

    public void setShoulderWidth(double shoulderWidth) {
        this.shoulderWidth = shoulderWidth;
    }

    public String getSleaveLength() {
        return sleaveLength>0?String.valueOf(sleaveLength):"";
    }

    public void setSleaveLength(double sleaveLength) {
        this.sleaveLength = sleaveLength;
    }

    /**
     * Returned as stored, with no empty-string rule, so an unset value reads 0.
     */
    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpperLength() {
        return upperLength>0?String.valueOf(upperLength):"";
    }

    public void setUpperLength(double upperLength) {
        this.upperLength = upperLength;
    }

    public String getWeight() {
        return weight>0?String.valueOf(weight):"";
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
