/*
 * Stores the data of one ticket detail record as plain mutable state: ints, strings, Object-typed
 * values, two lists and nested beans, each behind a get/set pair that reads or writes its field
 * directly with no checks, copying or conversion. Nothing is computed or validated here, so an
 * unset int reads 0 and an unset reference reads null. Every accessor pair is named after its
 * field except the pair for appUserInfo, which is named CiUserInfo.
 */
package com.quarovan.ida.ui.ticket.model;

import com.quarovan.ida.Model.TicketInfoMoudle;

import java.util.List;

//卡券详情数据
public class TicketDetailModel {


    /**
     * ciActivityId : 卡券对应的活动id
     * ciGroupId : 分组id
     */

    private int abstainedFlag;
    private String boxNumber;
    /**
     * The *Flag fields are plain ints with no range enforced in this class, so any int is stored
     * as given and a flag that was never set reads 0.
     */
    private int checkInFlag;
    private int ciActivityId;
    private int ciCheckpointId;
    /**
     * Null until setCiCheckpointList runs. The getter hands back this same list object, so a
     * caller that adds or removes elements changes the list held here, and callers must check for
     * null before iterating.
     */
    private List<TicketInfoMoudle> ciCheckpointList;
    private int ciGroupId;
    private String ciType;
    /**
     * Reached only through getCiUserInfo and setCiUserInfo. Code that finds members by field name
     * through reflection sees appUserInfo, while code that follows get/set names sees ciUserInfo.
     */
    private MyTicketModel appUserInfo;
    private int courseFreeFlag;
    /**
     * Kept as raw text here, unlike TicketModel and TransferModel, whose getters parse their time
     * strings into long values; updateTime is likewise text.
     */
    private String createTime;
    private int delayFlag;
    private int deleteFlag;
    private int divisionId;
    /**
     * Nested bean held by reference and null until set. divisionId is a separate int, and nothing
     * here keeps the two consistent.
     */
    private DivisonBean divisionVo;
    /**
     * Like the other int fields, this reads 0 before any set, so 0 cannot be told apart from a
     * value that was never assigned.
     */
    private int id;
    private int identityId;
    private String identityName;
    /**
     * Declared as Object, like lecturerId, orderNumber, proxyUserInfoId, remark and roomNumber.
     * Any reference can be stored, so readers must test the runtime type before casting, and a
     * wrong cast fails with ClassCastException at the caller.
     */
    private Object lastCheckTime;
    private Object lecturerId;
    private String memberNum;
    private Object orderNumber;
    private int ownerUserInfoId;
    private int participationFlag;
    private String passwd;
    private int payStatus;
    private int payType;
    private String prizeEchelon;
    private Object proxyUserInfoId;
    private String randomCode;
    private int refundFlag;
    private Object remark;
    private int repairFlag;
    private int reportsType;
    private Object roomNumber;
    private int selfUseFlag;
    private String tableNumber;
    private int teamFlag;
    private String tickContent;
    private int ticketOrderId;
    private String title;
    private int transferFlag;
    private String transferProfile;
    private String updateTime;
    /**
     * Same rules as ciCheckpointList: null until set, and returned without copying.
     */
    private List<CiGroupListBean> ciGroupList;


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

    public List<TicketInfoMoudle> getCiCheckpointList() {
        return ciCheckpointList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through the getter.
     */
    public void setCiCheckpointList(List<TicketInfoMoudle> ciCheckpointList) {
        this.ciCheckpointList = ciCheckpointList;
    }

    public int getCiGroupId() {
        return ciGroupId;
    }

    public void setCiGroupId(int ciGroupId) {
        this.ciGroupId = ciGroupId;
    }

    public String getCiType() {
        return ciType;
    }

    public void setCiType(String ciType) {
        this.ciType = ciType;
    }

    /**
     * Named for ciUserInfo but returns the appUserInfo field. That is the object setCiUserInfo
     * stored, or null if it was never called.
     */
    public MyTicketModel getCiUserInfo() {
        return appUserInfo;
    }

    /**
     * Replaces appUserInfo; passing null clears it.
     */
    public void setCiUserInfo(MyTicketModel ciUserInfo) {
        this.appUserInfo = ciUserInfo;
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

    public int getDelayFlag() {
        return delayFlag;
    }

    public void setDelayFlag(int delayFlag) {
        this.delayFlag = delayFlag;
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

    public DivisonBean getDivisionVo() {
        return divisionVo;
    }

    public void setDivisionVo(DivisonBean divisionVo) {
        this.divisionVo = divisionVo;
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

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    /**
     * Returns whatever object was stored, possibly null; the static type gives no hint of its
     * shape.
     */
    public Object getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(Object lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public Object getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(Object lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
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

    /**
     * Returns the raw int code; nothing here maps it to meanings or restricts its range.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPrizeEchelon() {
        return prizeEchelon;
    }

    public void setPrizeEchelon(String prizeEchelon) {
        this.prizeEchelon = prizeEchelon;
    }

    public Object getProxyUserInfoId() {
        return proxyUserInfoId;
    }

    public void setProxyUserInfoId(Object proxyUserInfoId) {
        this.proxyUserInfoId = proxyUserInfoId;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getRepairFlag() {
        return repairFlag;
    }

    public void setRepairFlag(int repairFlag) {
        this.repairFlag = repairFlag;
    }

    public int getReportsType() {
        return reportsType;
    }

    public void setReportsType(int reportsType) {
        this.reportsType = reportsType;
    }

    public Object getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(Object roomNumber) {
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

    public int getTeamFlag() {
        return teamFlag;
    }

    public void setTeamFlag(int teamFlag) {
        this.teamFlag = teamFlag;
    }

    public String getTickContent() {
        return tickContent;
    }

    public void setTickContent(String tickContent) {
        this.tickContent = tickContent;
    }

    public int getTicketOrderId() {
        return ticketOrderId;
    }

    public void setTicketOrderId(int ticketOrderId) {
        this.ticketOrderId = ticketOrderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * Returns the stored list itself or null; the same sharing rule as ciCheckpointList applies.
     */
    public List<CiGroupListBean> getCiGroupList() {
        return ciGroupList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setCiGroupList(List<CiGroupListBean> ciGroupList) {
        this.ciGroupList = ciGroupList;
    }
}
