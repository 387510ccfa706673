/*
 * Serializable bean for a single award record: eleven private fields, each read and written only
 * through its own plain getter and setter, with no validation and no derived values. Time bounds
 * are longs; identifiers and the level are ints, which read as 0 until they are set.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class AwardModel implements Serializable {

    private String awardCode;
    /**
     * awardImg, icon and img are three independent string fields; setting one of them leaves the
     * other two unchanged.
     */
    private String awardImg;
    private int awardLevel;
    private String awardName;
    private int divisionId;
    /**
     * Neither setter checks that startTime is at or before endTime, so any code comparing the two
     * must cope with an inverted or unset (0) range.
     */
    private long endTime;
    private String icon;
    /**
     * id, prizeId and divisionId are separate ints, and any of them that was never set reads as 0.
     */
    private int id;
    private String img;
    private int prizeId;
    private long startTime;

    public String getAwardCode() {
        return awardCode;
    }

    public String getAwardImg() {
        return awardImg;
    }

    public int getAwardLevel() {
        return awardLevel;
    }

    public String getAwardName() {
        return awardName;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setAwardCode(String awardCode) {
        this.awardCode = awardCode;
    }

    public void setAwardImg(String awardImg) {
        this.awardImg = awardImg;
    }

    public void setAwardLevel(int awardLevel) {
        this.awardLevel = awardLevel;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
