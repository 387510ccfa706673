/*
 * Holds one prize record as flat fields: several ids, two flags, case and subordinate counts, two
 * double amounts, the prize text and create and update times. Every field has a getter and setter
 * that store and return the value unchanged, with no validation and no derived values.
 */
package com.quarovan.ida.Model;

public class PrizeMoudle {

    private int areaId;
    /**
     * An int count here, whereas SalesmanMoudle keeps its caseNumber as a double.
     */
    private int caseNumber;
    /**
     * Timestamps are kept as raw strings; nothing here parses them or checks their format.
     */
    private String createTime;
    private int currencyId;
    /**
     * Flags are plain ints; this class gives no meaning to particular values and accepts any.
     */
    private int deleteFlag;
    private int divisionId;
    /**
     * Stored as doubles and returned as is, unlike SalesmanMoudle, which truncates and formats its
     * own fyc value.
     */
    private double fyc;
    private double fyp;
    private int id;
    private int managerPrizeFlag;
    private String prize;
    private int prizeId;
    private int subordinateNumber;
    private String updateTime;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(int caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public double getFyc() {
        return fyc;
    }

    public void setFyc(double fyc) {
        this.fyc = fyc;
    }

    public double getFyp() {
        return fyp;
    }

    public void setFyp(double fyp) {
        this.fyp = fyp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getManagerPrizeFlag() {
        return managerPrizeFlag;
    }

    public void setManagerPrizeFlag(int managerPrizeFlag) {
        this.managerPrizeFlag = managerPrizeFlag;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getSubordinateNumber() {
        return subordinateNumber;
    }

    public void setSubordinateNumber(int subordinateNumber) {
        this.subordinateNumber = subordinateNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
