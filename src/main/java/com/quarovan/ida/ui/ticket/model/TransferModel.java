/*
 * Holds one transfer record: ids for the sending and receiving users with their UserData objects,
 * the ticket, commodity and division beans, contact and address text, status and type codes, and
 * timestamps. Getters for companyName, immCompany, provinceName, cityName, remark and userName
 * substitute "" when StringUtils reports the stored text empty, so callers can concatenate them
 * without null checks. The remaining String getters return the raw field and may return null.
 * getCreateTime alone turns its text into a long, and the class is Serializable so instances can
 * go through Java serialization.
 */
package com.quarovan.ida.ui.ticket.model;

import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.util.StringUtils;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field. Serializing an instance therefore fails
 * with NotSerializableException unless each non-null nested object (UserData, CiCommodityBean,
 * CiTicketBean, DivisonBean) is Serializable too.
 */
public class TransferModel implements Serializable {

    private String areaName;
    private String auditTime;
    private CiCommodityBean ciCommodity;
    private CiTicketBean ciTicket;
    private String cityName;
    private String companyName;
    /**
     * Stored as text but read as a long through getCreateTime; auditTime and updateTime stay text
     * in both directions.
     */
    private String createTime;
    private DivisonBean division;
    private String email;
    /**
     * Paired with fromUserInfoId, but nothing here keeps the id and the object in step; the same
     * holds for toAppUserInfoTemp and toUserInfoId.
     */
    private UserData fromAppUserInfoTemp;
    private int fromUserInfoId;
    private int id;
    private String mobile;
    private String provinceName;
    private String randomCode;
    private String reason;
    private String remark;
    private String serialNumber;
    private int sponsorId;
    private String sysName;
    private int sysUserId;
    private String telephoneCode;
    private int ticketId;
    private String immCompany;
    private UserData toAppUserInfoTemp;
    private int toUserInfoId;
    private int transferStatus;
    private int transferType;
    private String transferUrl;
    private String updateTime;
    /**
     * Exposed as getUsername/setUsername, whose casing differs from the field name userName, so
     * code that pairs accessors with fields by exact name will not match them.
     */
    private String userName;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Falls back to "" rather than null. An unset field and one set to an empty string read the
     * same, so callers cannot tell them apart.
     */
    public String getImmCompany() {
        if(StringUtils.isNotEmpty(immCompany)){
            return immCompany;
        } else {
            return "";
        }
    }

    public void setImmCompany(String immCompany) {
        this.immCompany = immCompany;
    }

    public String getCompanyName() {
        if(StringUtils.isNotEmpty(companyName)){
            return companyName;
        } else {
            return "";
        }
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProvinceName() {
        if (StringUtils.isNotEmpty(provinceName)){
            return provinceName;
        }else {
            return "";
        }
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Same "" fallback as getProvinceName.
     */
    public String getCityName() {
        if (StringUtils.isNotEmpty(cityName)){
            return cityName;
        }else {
            return "";
        }
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Unlike the province and city getters, this returns the raw field, so null passes through and
     * an address built from all parts needs its own check for the area.
     */
    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public CiCommodityBean getCiCommodity() {
        return ciCommodity;
    }

    public void setCiCommodity(CiCommodityBean ciCommodity) {
        this.ciCommodity = ciCommodity;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
    }

    public DivisonBean getDivision() {
        return division;
    }

    public void setDivision(DivisonBean division) {
        this.division = division;
    }

    public String getSysName() {
        return sysName;
    }

    public void setSysName(String sysName) {
        this.sysName = sysName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public CiTicketBean getCiTicket() {
        return ciTicket;
    }

    public void setCiTicket(CiTicketBean ciTicket) {
        this.ciTicket = ciTicket;
    }

    /**
     * Returns 0 when isNotEmpty rejects the text; otherwise Long.parseLong converts it. For
     * example, "42" gives 42L, while "abc" throws NumberFormatException.
     */
    public long getCreateTime() {
        if (StringUtils.isNotEmpty(createTime)){
            return Long.parseLong(createTime);
        }else {
            return 0;
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public UserData getFromAppUserInfoTemp() {
        return fromAppUserInfoTemp;
    }

    public void setFromAppUserInfoTemp(UserData fromAppUserInfoTemp) {
        this.fromAppUserInfoTemp = fromAppUserInfoTemp;
    }

    public int getFromUserInfoId() {
        return fromUserInfoId;
    }

    public void setFromUserInfoId(int fromUserInfoId) {
        this.fromUserInfoId = fromUserInfoId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Same empty-to-"" fallback as the name and address getters.
     */
    public String getRemark() {
        if (StringUtils.isNotEmpty(remark)){
            return remark;
        }else {
            return "";
        }
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public String getTelephoneCode() {
        return telephoneCode;
    }

    public void setTelephoneCode(String telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public UserData getToAppUserInfoTemp() {
        return toAppUserInfoTemp;
    }

    public void setToAppUserInfoTemp(UserData toAppUserInfoTemp) {
        this.toAppUserInfoTemp = toAppUserInfoTemp;
    }

    public int getToUserInfoId() {
        return toUserInfoId;
    }

    public void setToUserInfoId(int toUserInfoId) {
        this.toUserInfoId = toUserInfoId;
    }

    /**
     * Returns the raw int code. This class defines no constants or range checks for it, and an
     * unset status reads 0.
     */
    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getTransferUrl() {
        return transferUrl;
    }

    public void setTransferUrl(String transferUrl) {
        this.transferUrl = transferUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Written as an early return on StringUtils.isEmpty rather than the isNotEmpty branch the
     * other fallback getters use; it returns "" in that case and the stored name otherwise.
     */
    public String getUsername() {
        if (StringUtils.isEmpty(userName)){
            return "";
        }
        return userName;
    }

    /**
     * Stores into userName; input that StringUtils.isEmpty accepts later reads back as "" from
     * getUsername.
     */
    public void setUsername(String userName) {
        this.userName = userName;
    }


}
