/*
 * Carries a group record: the ids of its area, activity, checkpoint and company, the leader's name
 * and ticket id, a ticket count, flags and timestamps. It exposes them only through plain getters
 * and setters, with no checks or defaults.
 */
package com.quarovan.ida.ui.ticket.model;

/**
 * Unlike the models beside it, this class does not implement Serializable. An instance therefore
 * cannot go through Java object serialization, either on its own or as a field of another
 * serialized object.
 */
public class    CiGroupListBean {
    private int areaId;
    private int checkInFlag;
    private int ciActivityId;
    private int ciCheckpointId;
    private String createTime;
    private int deleteFlag;
    private String groupName;
    private int id;
    private int immCompanyId;
    /**
     * Held as an int here, while CiTicketBean keeps its lastCheckTime as a String, so moving the
     * value between the two needs an explicit conversion.
     */
    private int lastCheckTime;
    private String leaderName;
    private int leaderTicketId;
    /**
     * Stored exactly as set. Nothing in this class keeps it in step with any collection of
     * tickets, and a fresh instance reads 0.
     */
    private int ticketCount;
    private String updateTime;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImmCompanyId() {
        return immCompanyId;
    }

    public void setImmCompanyId(int immCompanyId) {
        this.immCompanyId = immCompanyId;
    }

    public int getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(int lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getLeaderTicketId() {
        return leaderTicketId;
    }

    public void setLeaderTicketId(int leaderTicketId) {
        this.leaderTicketId = leaderTicketId;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
