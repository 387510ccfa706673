/*
 * Holds one ticket record with nested commodity and division beans, ids, a picture string and two
 * time values. Most accessors read and write fields directly. The two time getters convert the
 * stored text to a long and return 0 when StringUtils.isNotEmpty rejects it, so the time setters
 * take String while the time getters yield long.
 */
package com.quarovan.ida.ui.ticket.model;

import com.quarovan.ida.util.StringUtils;

public class TicketModel {

    private CiCommodityBean ciCommodity;
    private int deleteFlag;
    private DivisonBean division;
    private int divisionId;
    private String endTime;
    private int i18;
    private int id;
    private int meetingId;
    private String picture;
    private String showTime;

    public CiCommodityBean getCiCommodity() {
        return ciCommodity;
    }

    public void setCiCommodity(CiCommodityBean ciCommodity) {
        this.ciCommodity = ciCommodity;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public DivisonBean getDivision() {
        return division;
    }

    public void setDivision(DivisonBean division) {
        this.division = division;
    }

    public int getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    /**
     * Parses the text with Long.parseLong, so "42" gives 42L. Text that is not a decimal long,
     * such as "4.2" or "abc", throws NumberFormatException to the caller.
     */
    public long getEndTime() {
        if (StringUtils.isNotEmpty(endTime)){
            return Long.parseLong(endTime);
        }else {
            return 0;
        }
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getI18() {
        return i18;
    }

    public void setI18(int i18) {
        this.i18 = i18;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Same conversion as getEndTime: it returns 0 whenever isNotEmpty is false, and non-numeric
     * text throws.
     */
    public long getShowTime() {
        if (StringUtils.isNotEmpty(showTime)){
            return Long.parseLong(showTime);
        }else {
            return 0;
        }
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }


}
