/*
 * Holds one standard's values: ids, a member count, persistency and excellence rate as doubles,
 * times as strings, and three texts named project, crown and laureate. The only constructor sets
 * just those three texts, so the numbers start at 0 and the times at null until their setters run.
 * Getters and setters read and write the fields directly with no checks or conversion.
 */
package com.quarovan.ida.Model;

public class CrownStandardBean {

    private String createTime;
    private int divisionId;
    /**
     * Kept as a double, unlike the string persistency fields of CollegeFromQuery, so no parsing
     * step is needed.
     */
    private double excellenceRate;
    private int id;
    private int members;
    private double persistency;
    private int prizeId;
    private String updateTime;
    private String project;
    private String crown;
    private String laureate;

    /**
     * With no no-argument constructor declared, every instance made in Java code must supply
     * project, crown and laureate, any of which may be null.
     */
    public CrownStandardBean(String project, String crown, String laureate) {
        this.project = project;
        this.crown = crown;
        this.laureate = laureate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public double getExcellenceRate() {
        return excellenceRate;
    }

    public void setExcellenceRate(double excellenceRate) {
        this.excellenceRate = excellenceRate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public double getPersistency() {
        return persistency;
    }

    public void setPersistency(double persistency) {
        this.persistency = persistency;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getCrown() {
        return crown;
    }

    public void setCrown(String crown) {
        this.crown = crown;
    }

    public String getLaureate() {
        return laureate;
    }

    public void setLaureate(String laureate) {
        this.laureate = laureate;
    }
}
