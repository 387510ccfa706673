package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * Serializable record for a commodity or ticket offer. It holds identifiers, limits, totals, sale
 * and validity times as strings, display texts, and three Object-typed fields. Each getter returns
 * its field unchanged, and the setters do no checking.
 */
public class CiCommodityModel implements Serializable {

    /**
     * cityId, provinceId and special are typed Object, so they hold whatever value was assigned,
     * including null. A caller must check the runtime type before casting.
     */
    private Object cityId;
    private String url;
    private Object provinceId;
    private int deleteFlag;
    private int areaId;
    /**
     * upperLimitTotal, total and saleTotal are independent ints. No setter keeps saleTotal within
     * total or within upperLimitTotal.
     */
    private int upperLimitTotal;
    /**
     * startTime and endTime are strings and are never parsed here. Their format and their order
     * are not checked, so comparing them needs explicit parsing.
     */
    private String endTime;
    /**
     * effectiveTime is an int, separate from the string start/end pair. Nothing here links or
     * converts one to the other.
     */
    private int effectiveTime;
    /**
     * Kept as a plain string and compared nowhere in this class.
     */
    private String version;
    private String startTime;
    private String tickIcon;
    private String tips;
    private int meetingId;

    public int getAreaId() {
        return areaId;
    }

    public Object getCityId() {
        return cityId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Reads divisionId, which is declared further down with id, name and the sale fields. Being
     * declared later in the class does not change its default of 0.
     */
    public int getDivisionId() {
        return divisionId;
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public String getName() {
        return name;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    /**
     * saleStartTime and saleEndTime are a second string time pair that is independent of startTime
     * and endTime, and nothing checks one against the other.
     */
    public String getSaleEndTime() {
        return saleEndTime;
    }

    public String getSaleStartTime() {
        return saleStartTime;
    }

    public int getSaleTotal() {
        return saleTotal;
    }

    /**
     * Returned as a raw int, so any meaning of 0 versus non-zero is left to the caller.
     */
    public int getShowReportFlag() {
        return showReportFlag;
    }

    public Object getSpecial() {
        return special;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTickContent() {
        return tickContent;
    }

    public String getTickIcon() {
        return tickIcon;
    }

    public String getTickPicture() {
        return tickPicture;
    }

    public String getTips() {
        return tips;
    }

    public int getTotal() {
        return total;
    }

    public int getUpperLimitTotal() {
        return upperLimitTotal;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    /**
     * deleteFlag is stored as given. This class does not filter or hide records based on it.
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public void setEffectiveTime(int effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public void setSaleStartTime(String saleStartTime) {
        this.saleStartTime = saleStartTime;
    }

    public void setSaleTotal(int saleTotal) {
        this.saleTotal = saleTotal;
    }

    public void setShowReportFlag(int showReportFlag) {
        this.showReportFlag = showReportFlag;
    }

    public void setSpecial(Object special) {
        this.special = special;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTickContent(String tickContent) {
        this.tickContent = tickContent;
    }

    public void setTickIcon(String tickIcon) {
        this.tickIcon = tickIcon;
    }

    public void setTickPicture(String tickPicture) {
        this.tickPicture = tickPicture;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpperLimitTotal(int upperLimitTotal) {
        this.upperLimitTotal = upperLimitTotal;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The fields from here down are declared after the accessors that use them, which Java allows.
     * Each one starts at 0 or null until its setter is called.
     */
    private int divisionId;
    private int id;
    private String name;
    private int saleTotal;
    /**
     * Plain int with no boolean view, unlike CardInfoModel.isRealName.
     */
    private int showReportFlag;
    private Object special;
    private int total;
    /**
     * tickContent, tickPicture and tickIcon are three separate strings; setting one does not
     * affect the others.
     */
    private String tickContent;//活动内容
    private String tickPicture;//活动详情图片

    private String saleEndTime;
    private String saleStartTime;

}
