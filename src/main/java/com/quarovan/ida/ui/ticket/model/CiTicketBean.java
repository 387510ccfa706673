/*
 * Describes a single ticket record. It holds ids for the activity, checkpoint, group, division,
 * order and users, several int flags, box, room and table numbers, codes, remarks and string
 * timestamps. Every member is a plain getter or setter that stores or returns the field unchanged,
 * with no validation and no fallback for missing values. The class implements Serializable, so a
 * whole ticket with all its fields can be written and read back through Java object serialization.
 */
package com.quarovan.ida.ui.ticket.model;

import java.io.Serializable;

/**
 * String getters return the raw field, so an unset String reads null rather than the empty string
 * that AddressModel substitutes. Unset ints read 0.
 */
public class CiTicketBean implements Serializable {
    /**
     * The int flag fields carry whatever value was set. This class defines no constants for them
     * and does not check their range.
     */
    private int abstainedFlag;
    private String boxNumber;
    private int checkInFlag;
    /**
     * ciActivityId and ciCheckpointId have the same names and int type as the fields in
     * CiGroupListBean, so values can be assigned across without conversion.
     */
    private int ciActivityId;
    private int ciCheckpointId;
    private int ciGroupId;
    private int courseFreeFlag;
    /**
     * createTime, lastCheckTime and updateTime are plain Strings, and this class neither parses
     * nor compares them.
     */
    private String createTime;
    private int deleteFlag;
    private int divisionId;
    private int id;
    private int identityId;
    /**
     * A String here but an int in CiGroupListBean, so copying it between the two needs a
     * conversion in one direction or the other.
     */
    private String lastCheckTime;
    private int lecturerId;
    private String memberNum;
    private String name;
    private int ownerUserInfoId;
    private int participationFlag;
    /**
     * Not marked transient, so it is written out with every other field whenever the object is
     * serialized. getPasswd returns it exactly as stored.
     */
    private String passwd;
    private int proxyUserInfoId;
    /**
     * Kept as text. Nothing in this class generates, checks or formats it.
     */
    private String randomCode;
    private String remark;
    private int repairFlag;
    private String roomNumber;
    private int selfUseFlag;
    private String tableNumber;
    /**
     * Declared as an int, the same type as the id field of OrderPayModel.
     */
    private int ticketOrderId;
    private int transferFlag;
    /**
     * Stored and returned as a single String. Any structure inside it is left to the code that
     * reads it.
     */
    private String transferProfile;
    private String updateTime;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getAbstainedFlag() {
        return abstainedFlag;
    }

    public void setAbstainedFlag(int abstainedFlag) {
        this.abstainedFlag = abstainedFlag;
    }

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getCheckInFlag() {
        return checkInFlag;
    }

    public void setCheckInFlag(int checkInFlag) {
        this.checkInFlag = checkInFlag;
    }

    public int getCiActivityId() {
        return ciActivityId;
    }

    public void setCiActivityId(int ciActivityId) {
        this.ciActivityId = ciActivityId;
    }

    public int getCiCheckpointId() {
        return ciCheckpointId;
    }

    public void setCiCheckpointId(int ciCheckpointId) {
        this.ciCheckpointId = ciCheckpointId;
    }

    public int getCiGroupId() {
        return ciGroupId;
    }

    public void setCiGroupId(int ciGroupId) {
        this.ciGroupId = ciGroupId;
    }

    public int getCourseFreeFlag() {
        return courseFreeFlag;
    }

    public void setCourseFreeFlag(int courseFreeFlag) {
        this.courseFreeFlag = courseFreeFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public int getOwnerUserInfoId() {
        return ownerUserInfoId;
    }

    public void setOwnerUserInfoId(int ownerUserInfoId) {
        this.ownerUserInfoId = ownerUserInfoId;
    }

    public int getParticipationFlag() {
        return participationFlag;
    }

    public void setParticipationFlag(int participationFlag) {
        this.participationFlag = participationFlag;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public int getProxyUserInfoId() {
        return proxyUserInfoId;
    }

    public void setProxyUserInfoId(int proxyUserInfoId) {
        this.proxyUserInfoId = proxyUserInfoId;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRepairFlag() {
        return repairFlag;
    }

    public void setRepairFlag(int repairFlag) {
        this.repairFlag = repairFlag;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getSelfUseFlag() {
        return selfUseFlag;
    }

    public void setSelfUseFlag(int selfUseFlag) {
        this.selfUseFlag = selfUseFlag;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public int getTicketOrderId() {
        return ticketOrderId;
    }

    public void setTicketOrderId(int ticketOrderId) {
        this.ticketOrderId = ticketOrderId;
    }

    public int getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    public String getTransferProfile() {
        return transferProfile;
    }

    public void setTransferProfile(String transferProfile) {
        this.transferProfile = transferProfile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
