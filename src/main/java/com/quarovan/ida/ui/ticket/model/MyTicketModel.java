/*
 * One entry of the user's ticket list. It carries the ticket, meeting and commodity ids, the
 * holder's name and mobile number, the transfer flags, and the transfer and holding windows. Some
 * fields have setters, so a model can be built or adjusted locally before it is passed on as a
 * Serializable. The others, such as the status flags, the times and the meeting texts, have only
 * getters and come from parsed data.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * 我的门票
 */
public class MyTicketModel implements Serializable {
    private int id;
    private int ticketId;
    private int meetingId;
    private int ciCommodityId;
    private int type;  //1 转让记录
    private int areaId;
    private String chineseName;
    private String mobile;
    private String memberNum;
    private int transferType;  //1 转让 2 分配
    private int transferFlag;  //3 转让票
    private int selfUseFlag;  //1 自用
    private int repairFlag;  //0 填报单 1 待领取
    private int showReportFlag;
    private int inTimeStatus;
    private int outTimeStatus;
    private String ticketName;
    private String title;
    private String topic;
    private String meetingLogo;
    private String serialNumber;
    /**
     * The four window times hold milliseconds as text, so each must be parsed to a long before it
     * is compared with the clock.
     */
    private String startTransferTime;  //毫秒
    private String endTransferTime;  //毫秒
    private String startHoldingTime;  //毫秒
    private String endHoldingTime;  //毫秒

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * ticketId has a setter but no getter, so nothing in this class hands it back; areaId below is
     * the same.
     */
    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public int getCiCommodityId() {
        return ciCommodityId;
    }

    public void setCiCommodityId(int ciCommodityId) {
        this.ciCommodityId = ciCommodityId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public int getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    public int getSelfUseFlag() {
        return selfUseFlag;
    }

    public int getRepairFlag() {
        return repairFlag;
    }

    public int getShowReportFlag() {
        return showReportFlag;
    }

    public int getInTimeStatus() {
        return inTimeStatus;
    }

    public int getOutTimeStatus() {
        return outTimeStatus;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getMeetingLogo() {
        return meetingLogo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStartTransferTime() {
        return startTransferTime;
    }

    public String getEndTransferTime() {
        return endTransferTime;
    }

    public String getStartHoldingTime() {
        return startHoldingTime;
    }

    public String getEndHoldingTime() {
        return endHoldingTime;
    }
}
